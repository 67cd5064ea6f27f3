/*
 * Kinds of share content a game can ask for.
 */
package com.bytedance.ttgame.module.share.api.entity;

public enum TTShareContentType {
    H5,
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    VIDEO,
    FILE,
    MINI_APP,
    ALL
}

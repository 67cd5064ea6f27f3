package com.bytedance.ttgame.module.share.api.entity;

/**
 * Anchor info for a Douyin/TikTok share.
 */
public class TTDYAnchorAppInfo {
}

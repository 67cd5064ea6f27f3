// Stand-in for the game SDK core that hosts this module: the secure module's reporting service.
package com.bytedance.ttgame.module.secure.api;

public interface ISecureService {
    void reportNow(String scene);
}

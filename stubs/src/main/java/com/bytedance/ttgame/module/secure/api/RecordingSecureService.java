// Stand-in for the game SDK's secure module: records each report instead of sending it.
package com.bytedance.ttgame.module.secure.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecordingSecureService implements ISecureService {
    private final List<String> reports = new CopyOnWriteArrayList<>();

    @Override
    public void reportNow(String scene) {
        reports.add(scene);
    }

    public List<String> getReports() {
        return reports;
    }
}

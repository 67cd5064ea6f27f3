/*
 * Shows an AlertDialog of share channels and turns a row click into a ShareSdk.share call for that
 * channel, unless the action listener intercepts it. The listener hears onShow, then onDismiss
 * with whether a row was clicked.
 */
package g.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The share panel: a dialog with a row for each available channel.
 */
final class SharePanel {

    private SharePanel() {
    }

    static void show(final PanelContent panel) {
        Activity activity = panel.activity;
        List<PanelItem> items = ShareChannels.availableItems(activity);
        if (panel.itemsCallback != null) {
            // The callback may replace the list entirely; its result is both what the rows show
            // and what clicks index into.
            items = panel.itemsCallback.resetPanelItems(items);
        }
        final List<PanelItem> rows = items;
        // One-element array so the click lambda can set a flag that the dismiss lambda reads
        // later.
        final boolean[] clicked = {false};
        ArrayAdapter<PanelItem> adapter = new ArrayAdapter<PanelItem>(activity, android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 inflates a bare TextView, so the cast holds; the label
                // replaces the adapter's toString text.
                TextView row = (TextView) super.getView(position, convertView, parent);
                PanelItem item = getItem(position);
                row.setText(item.getLabel());
                row.setCompoundDrawablePadding(24);
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIconId(), 0, 0, 0);
                return row;
            }
        };
        String cancelText = TextUtils.isEmpty(panel.cancelText)
                ? activity.getString(android.R.string.cancel) : panel.cancelText;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setAdapter(adapter, (d, which) -> {
                    clicked[0] = true;
                    onItemClick(panel, rows.get(which));
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setOnShowListener(d -> panel.actionListener.onShow());
        dialog.setOnDismissListener(d -> panel.actionListener.onDismiss(clicked[0]));
        dialog.show();
    }

    private static void onItemClick(final PanelContent panel, final PanelItem item) {
        PanelClickExecutor executor = () -> {
            // The channel is written into the shared content only when the executor runs, so an
            // interceptor that never runs it leaves the content untouched.
            panel.content.setShareChannel(item.getChannel());
            ShareSdk.share(new ShareRequest.Builder(panel.activity)
                    .setShareContent(panel.content)
                    .setPanelId(panel.panelId)
                    .setResourceId(panel.resourceId)
                    .setRequestData(panel.data)
                    .setDisableGetShareInfo(panel.disableGetShareInfo)
                    .build());
        };
        // A true return hands the executor to the listener, which then decides whether and when
        // the share starts; onItemClick is skipped.
        if (panel.actionListener.interceptItemClick(item, panel.content, executor)) {
            return;
        }
        panel.actionListener.onItemClick(item);
        executor.execute();
    }
}

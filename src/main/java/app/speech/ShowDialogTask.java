/*
 * Shows the owner's dialog and starts the lookup of the given text. It then wires the right icon
 * to add that same text as a favourite through ViewClickListener.
 */
package app.speech;

public class ShowDialogTask implements Runnable {

    public ShowDialogTask(final WordBridge p, final String t) {
        this.host = p;
        this.text = t;
    }

    @Override
    public void run() {
        host.loadingDialog.show();
        host.queryWord(text);
        final ViewClickListener listener = new ViewClickListener(this);
        host.loadingDialog
                .rightIcon.setOnClickListener(listener);
    }

    public final WordBridge host;
    public final String text;

}

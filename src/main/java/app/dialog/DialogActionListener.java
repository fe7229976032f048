/*
 * Callback pair for the two buttons of a dialog.
 */
package app.dialog;

public interface DialogActionListener {

    void onPrimaryAction();

    void onSecondaryAction();

}

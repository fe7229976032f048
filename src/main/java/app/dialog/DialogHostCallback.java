/*
 * Empty interface that FinishClickListener and ToMainClickListener cast to SpaAct.SpaActHost.
 */
package app.dialog;

public interface DialogHostCallback {

}

/*
 * Attribute ids that FlowLayout reads; its constructor uses index 1 as gravity.
 */
package widget.flow;

public final class FlowLayoutAttrs {
    public static final int[] ATTRS = {
            2130903690,
            2130903905
    };
}

// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

/** A screen that receives a presenter's results. */
public interface NetLeader {
}

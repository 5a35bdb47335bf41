// Stand-in for vivo Push SDK internals (com.vivo.push.IPushActionListener): reports a push action's result code.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

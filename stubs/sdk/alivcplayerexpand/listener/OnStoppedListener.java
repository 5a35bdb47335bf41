// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.listener.OnStoppedListener).
package alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}

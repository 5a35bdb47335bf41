// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.view.tipsview.TipsView):
// only its click-listener interface is used.
package alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.widget.RelativeLayout;

public class TipsView extends RelativeLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    public TipsView(Context context) {
        super(context);
    }
}

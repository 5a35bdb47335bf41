// Stand-in for LiveMessage's LiveMessageRecyclerHelper: feeds a live-chat RecyclerView. Incoming
// messages wait in a pending list and are merged into the shown list in batches (every
// diffRefreshDuration ms). If the list was at its bottom it follows the new messages, otherwise they
// count as unread and the unread tips view shows until they are scrolled into view.
package com.dq.livemessage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageRecyclerHelper<T> {

    public interface LiveMessageRecyclerHelperListener<T> {
        void unreadMessageCountUpdate(int unreadCount);

        /** Lets the app prepare a message (e.g. build its spannable text) before it is queued. */
        void asyncParseSpannableString(T bean);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();
    private final List<T> willInsertList = new ArrayList<>();
    private RecyclerView recyclerView;
    private View unreadTipsView;
    private LiveMessageRecyclerHelperListener<T> listener;
    private long diffRefreshDuration = 300;
    private int unreadCount;
    private boolean mergeScheduled;
    private boolean destroyed;

    private final Runnable mergeTask = this::mergePending;

    public LiveMessageRecyclerHelper(Context context) {
    }

    /** The shown messages; hand it to the RecyclerView's adapter. */
    public List<T> getList() {
        return list;
    }

    /** Messages received but not merged yet. */
    public List<T> getWillInsertList() {
        return willInsertList;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUnreadTipsView(View unreadTipsView) {
        this.unreadTipsView = unreadTipsView;
    }

    public void setMessageRecyclerHelperListener(LiveMessageRecyclerHelperListener<T> listener) {
        this.listener = listener;
    }

    public void setDiffRefreshDuration(long millis) {
        this.diffRefreshDuration = millis;
    }

    public void prepareAsyncParseSpannable(T bean) {
        if (destroyed) {
            return;
        }
        if (listener != null) {
            listener.asyncParseSpannableString(bean);
        }
        willInsertList.add(bean);
        if (!mergeScheduled) {
            mergeScheduled = true;
            handler.postDelayed(mergeTask, diffRefreshDuration);
        }
    }

    private void mergePending() {
        mergeScheduled = false;
        if (destroyed || willInsertList.isEmpty()) {
            return;
        }
        boolean atBottom = recyclerView == null || !recyclerView.canScrollVertically(1);
        int start = list.size();
        int count = willInsertList.size();
        list.addAll(willInsertList);
        willInsertList.clear();
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRangeInserted(start, count);
        }
        if (atBottom) {
            scrollToBottom();
        } else {
            setUnreadCount(unreadCount + count);
        }
    }

    /** A row came into view: messages up to it are read. */
    public void onAdapterItemViewAttached(int adapterPosition) {
        if (adapterPosition < 0 || unreadCount == 0) {
            return;
        }
        int stillUnread = list.size() - 1 - adapterPosition;
        if (stillUnread < unreadCount) {
            setUnreadCount(Math.max(0, stillUnread));
        }
    }

    public void scrollToBottom() {
        if (recyclerView != null && !list.isEmpty()) {
            recyclerView.scrollToPosition(list.size() - 1);
        }
        setUnreadCount(0);
    }

    private void setUnreadCount(int count) {
        boolean changed = count != unreadCount;
        unreadCount = count;
        if (unreadTipsView != null) {
            unreadTipsView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (changed && listener != null) {
            listener.unreadMessageCountUpdate(count);
        }
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(mergeTask);
        willInsertList.clear();
    }
}

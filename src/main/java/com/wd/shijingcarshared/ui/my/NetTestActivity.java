/*
 * Runs a network diagnosis screen that loads a list of servers, probes each one with the system
 * ping command on a worker thread, and can upload the collected trace as a report. A quick test
 * pings each server five times and fills in its delay, loss and state, while a full test walks
 * hops by raising the TTL and also builds a text trace in testContent. Worker code never touches
 * views directly: it posts LiveEventBus events that observers registered in event() turn into list
 * refreshes, progress-bar steps and panel switches. Interrupting the shared work thread stops a
 * run between pings, which skips the closing event.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityNettestBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.NetTestBean;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.NetTestHelpTipsPopupwindow;
import com.wd.shijingcarshared.widget.TipsUtilsDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * Receives the server-list and report responses through onSuccess and onError, told apart by the
 * request code given to BaseApi.
 */
public class NetTestActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request code for the server-list call, matched in onSuccess; NET_REPORT below plays the same
     * role for the report upload.
     */
    private static final int SERVER_LIST = 1;
    ActivityNettestBinding binding;
    /**
     * Filled only by a successful server-list response, and both tests and both start buttons do
     * nothing useful while it is empty.
     */
    private List<NetTestBean.ListsDTO> serverList = new ArrayList<>();
    private BaseQuickAdapter<NetTestBean.ListsDTO, BaseViewHolder> serverListAdapter;
    private String phone = "";
    /**
     * Trace rows from the last full test, joined with newlines; cleared when a full test starts,
     * appended by startEXE, and uploaded as-is by the send-report button.
     */
    private String testContent = "";
    /**
     * Progress-bar value advanced by 5 for every ping; reset to 0 only when a full test starts.
     */
    private int progress = 0;
    private static final int NET_REPORT = 2;
    private NetTestHelpTipsPopupwindow HelpTipsPopupwindow;
    private int downX;
    private int downY;
    /**
     * Set when the full test posts "off", so the interrupt dialog reports completion instead of
     * stopping the thread.
     */
    boolean isHighOver = false;
    /**
     * Set when the user interrupts a full test; while true, the second start button skips its
     * click throttle.
     */
    boolean isHighBreak = false;
    private ExecutorService TestThread;

    @Override
    public View initContentView() {
        return (binding = ActivityNettestBinding.inflate(LayoutInflater.from(mContext))).getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // Shows the help popup while the icon is pressed and hides it on release, cancel or any
        // other touch action (such as a move), so it stays up only while the finger is down.
        binding.ivHelp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    if (HelpTipsPopupwindow == null) {
                        HelpTipsPopupwindow = new NetTestHelpTipsPopupwindow(mContext);
                    }
                    int[] location = new int[2];
                    View contentView = HelpTipsPopupwindow.getContentView();
                    contentView.measure(0, 0);
                    int height = contentView.getMeasuredHeight();
                    int width = contentView.getMeasuredWidth();
                    // The popup is placed relative to the raw screen touch point, 60 px to the
                    // left and 20 px below it, anchored from the window's top-left.
                    location[1] = (downY + 20);
                    location[0] = (downX - 60);
                    HelpTipsPopupwindow.showAtLocation(binding.ivHelp, Gravity.TOP | Gravity.START, location[0], location[1]);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    if (HelpTipsPopupwindow != null && HelpTipsPopupwindow.isShowing()) {
                        HelpTipsPopupwindow.dismiss();
                    }

                } else {
                    if (HelpTipsPopupwindow != null && HelpTipsPopupwindow.isShowing()) {
                        HelpTipsPopupwindow.dismiss();
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
        binding.ivShutDown.setOnClickListener(view -> {
            // Confirmation dialog; interrupting only happens when the user confirms and the full
            // test has not yet posted "off".
            TipsUtilsDialog dialog = new TipsUtilsDialog(mContext, new TipsUtilsDialog.TipsUtilsDialogClickCallBack() {
                @Override
                public void clickNext() {
                    if (!isHighOver) {
                        // shutdownNow interrupts the running test, which returns after its current
                        // ping without posting "off", so the panels are switched back here
                        // instead.
                        AppExecutors.getInstance().workThread().shutdownNow();
                        isHighBreak=true;
                        binding.nscroll.setVisibility(View.VISIBLE);
                        binding.svHighTest.setVisibility(View.GONE);
                        binding.svHighTestok.setVisibility(View.GONE);
                        TipsUtilsDialog dialog = new TipsUtilsDialog(mContext, new TipsUtilsDialog.TipsUtilsDialogClickCallBack() {
                            @Override
                            public void clickNext() {
                            }
                        });
                        dialog.setTitle("网络诊断已结束");
                        dialog.setOneButton(true);
                        dialog.show();
                    } else {
                        toast("网络诊断已完成");
                    }
                }
            });
            dialog.setTitle("确定中断网络诊断？");
            dialog.show();
        });
        binding.tvStart1.setOnClickListener(view -> {
            // Rejects the click when the throttle helper reports a repeated click, and needs the
            // server list to be loaded.
            if (!DateUtil.isOpenClickDouble()) {
                if (serverList.size() > 0) {
                    AppExecutors.getInstance().workThread().shutdownNow();
                    AppExecutors.getInstance().workThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            startTestLow();
                        }
                    });
                } else {
                    toast("暂时无法诊断，请检查网络状态");
                }
            } else {
                toast("请勿频繁诊断");
            }
        });
        binding.tvStart2.setOnClickListener(view -> {
            // A recent full-test click is rejected, unless the previous full test was interrupted,
            // in which case restarting is allowed at once.
            if (DateUtil.isGetNetTestClick() && !isHighBreak) {
                toast("请勿频繁诊断");
                return;
            }
            if (serverList.size() > 0) {
                AppExecutors.getInstance().workThread().shutdownNow();

                // Switches to the in-progress panel and clears both flags before the worker
                // starts, so a late "off" cannot be confused with this run.
                binding.nscroll.setVisibility(View.GONE);
                binding.svHighTest.setVisibility(View.VISIBLE);
                binding.svHighTestok.setVisibility(View.GONE);
                binding.skLoad.setProgress(0);
                isHighOver = false;
                isHighBreak=false;

                AppExecutors.getInstance().workThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        startTestHigh();
                    }
                });
            } else {
                toast("暂时无法诊断，请检查网络状态");
            }
        });
        binding.ivSendReport.setOnClickListener(view -> {
            // With no trace text there is nothing to upload, so the screen returns to the main
            // panel.
            if (TextUtils.isEmpty(testContent)) {
                toast("暂无诊断结果，请重新诊断");
                binding.nscroll.setVisibility(View.VISIBLE);
                binding.svHighTest.setVisibility(View.GONE);
                binding.svHighTestok.setVisibility(View.GONE);
            } else {
                setReport(testContent);
            }
        });
    }


    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        ImageUtil.getInstance().setImage(R.mipmap.icon_loading_gif, binding.ivHighLoading);

        // The adapter is attached before the server list is requested, because onSuccess hands the
        // result to it.
        serverListAdapter = AdapterUtil.getMyServerListAdapter();
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        binding.recycle.setLayoutManager(manager);
        binding.recycle.setAdapter(serverListAdapter);
        getServerList();
        event();
    }

    private void event() {
        // Both observers use the activity as lifecycle owner, so they stop receiving events once
        // it is destroyed; events are posted by the worker methods below.
        LiveEventBus.get("SHOW_NET_TEST", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mstr) {
                // "lowon" marks every entry with state 4 before the quick test fills them in one
                // by one; "lowoff" redraws the results the worker already wrote into the entries.
                if ("lowon".equals(mstr)) {
                    if (serverList.size() > 0) {
                        for (NetTestBean.ListsDTO nl : serverList) {
                            nl.setState(4);
                        }
                        if (serverListAdapter != null) {
                            serverListAdapter.notifyDataSetChanged();
                        }
                    }
                } else if ("lowoff".equals(mstr)) {
                    if (serverListAdapter != null) {
                        serverListAdapter.notifyDataSetChanged();
                    }
                    toast("诊断完成");
                } else if ("on".equals(mstr)) {


                } else if ("off".equals(mstr)) {
                    // "off" is posted only after every server finished without interruption, and
                    // it switches to the finished panel.
                    isHighOver = true;
                    binding.nscroll.setVisibility(View.GONE);
                    binding.svHighTest.setVisibility(View.GONE);
                    binding.svHighTestok.setVisibility(View.VISIBLE);
                    toast("诊断完成");
                }
            }
        });
        LiveEventBus.get("SHOW_NET_TEST_PROGRESS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mstr) {
                // Each ping advances the bar by 5 until it reaches 90, then the bar stays at 95
                // until the "off" event; for example, the eighteenth ping brings it from 85 to 90.
                if (progress < 90) {
                    progress += 5;
                    binding.skLoad.setProgress(progress);
                } else {
                    binding.skLoad.setProgress(95);
                }
            }
        });
    }

    /**
     * Full test: runs startEXE for each server in list order, checking the interrupt flag after
     * each one so an interrupted run neither continues nor posts "off".
     */
    private void startTestHigh() {
        testContent = "";
        if (serverList.size() > 0) {
            progress = 0;
            LiveEventBus.get("SHOW_NET_TEST").post("on");
            for (NetTestBean.ListsDTO nl : serverList) {
                startEXE(nl.getServer_ip(), nl);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
            }
            LiveEventBus.get("SHOW_NET_TEST").post("off");
        }
    }

    /**
     * Quick test: five pings per server through startLow, with the same interrupt check; unlike
     * the full test it neither resets progress nor writes testContent.
     */
    final void startTestLow() {
        if (serverList.size() > 0) {
            LiveEventBus.get("SHOW_NET_TEST").post("lowon");
            for (NetTestBean.ListsDTO nl : serverList) {
                startLow(nl.getServer_ip(), nl);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
            }
            LiveEventBus.get("SHOW_NET_TEST").post("lowoff");
        }
    }

    private void getServerList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        // The result arrives in onSuccess with code SERVER_LIST; the boolean argument is passed to
        // BaseApi unchanged.
        new BaseApi(this, this, SERVER_LIST, true, RetrofitClient.getInstance().getApiService().getServerList(hashMap))
                .sendRequest();
    }

    private void setReport(String content) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("content", content);
        // The phone number and trace text are sent as the request body built from this map, with
        // the common parameters passed separately.
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        new BaseApi(this, mContext, NET_REPORT, true,
                RetrofitClient.getInstance().getApiService().setServerReport(hashMap, requestBody)).sendRequest();
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        if (requestCode == SERVER_LIST) {
            NetTestBean Bean = (NetTestBean) bean;
            // Only code "1" with a non-empty list replaces the servers; an empty list keeps
            // whatever was loaded before, without a message.
            if ("1".equals(Bean.getCode())) {
                if (Bean.getLists() != null && Bean.getLists().size() > 0) {
                    serverList.clear();
                    serverList.addAll(Bean.getLists());
                    serverListAdapter.setNewData(serverList);

                }
            } else {
                toast("获取服务器信息失败");
            }
        } else if (requestCode == NET_REPORT) {
            BaseInfo Bean = (BaseInfo) bean;
            if ("1".equals(Bean.getCode())) {
                // On a successful upload a dialog is shown and the screen returns to the main
                // panel.
                TipsUtilsDialog dialog = new TipsUtilsDialog(mContext, true);
                dialog.showll2();
                dialog.show();
                if (serverListAdapter != null) {
                    serverListAdapter.notifyDataSetChanged();
                }
                binding.nscroll.setVisibility(View.VISIBLE);
                binding.svHighTest.setVisibility(View.GONE);
                binding.svHighTestok.setVisibility(View.GONE);
            } else {
                toast("发送失败");
            }
        }
    }

    @Override
    public void onError(String msg, String code, int requestCode) {
        toast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the shared worker so a running test does not outlive the activity.
        AppExecutors.getInstance().shutdownWorkThread();
    }

    /**
     * Splits a command line on runs of whitespace and runs it through the array form below.
     */
    private String exe(String cmd) {
        return exe(cmd.trim().split("\\s+"));
    }

    /**
     * Runs the command and returns its standard output, one "\n" after each line, reading until
     * the process closes the stream. If the process cannot be started it returns the text read so
     * far, usually "". Standard error is not read.
     */
    private String exe(String[] cmd) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(cmd);
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e("执行 shell 失败");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                // Ends the process even when reading failed part way.
                process.destroy();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Runs ping with -c (count), -s (payload bytes), optional -t (TTL, left out when 0) and -w
     * (deadline in seconds) and returns its raw output. Arguments are passed as an array, and a
     * host that is empty or starts with "-" is skipped, so it can never be read as a ping option.
     * Either way one progress event is posted, so the bar moves once per call.
     */
    private String Ping(String ip, int byteSize, int count, int ittl, int timeout) {
        String pingout = "";
        String host = ip == null ? "" : ip.trim();
        if (!host.isEmpty() && !host.startsWith("-")) {
            List<String> cmd = new ArrayList<>();
            cmd.add("ping");
            cmd.add("-c");
            cmd.add(String.valueOf(count));
            cmd.add("-s");
            cmd.add(String.valueOf(byteSize));
            if (ittl != 0) {
                cmd.add("-t");
                cmd.add(String.valueOf(ittl));
            }
            cmd.add("-w");
            cmd.add(String.valueOf(timeout));
            cmd.add(host);
            pingout = exe(cmd.toArray(new String[0]));
        }
        LiveEventBus.get("SHOW_NET_TEST_PROGRESS").post("");
        LogUtil.e("PING结果--：" + pingout);
        return pingout;
    }


    /**
     * Highest TTL the full test tries before it gives up on a server.
     */
    private int MAX_HOP = 30;
    /**
     * Matches the sender of a "From a.b.c.d ..." reply, which ping prints when a router drops the
     * packet because its TTL ran out.
     */
    private String REGEX_ROUTE_IP = "(?<=From )(?:[0-9]{1,3}\\.){3}[0-9]{1,3}";
    /**
     * Matches the sender text of the first echo reply ("from X: icmp_seq=1 ttl=..."), meaning the
     * target itself answered; X can include a name and bracketed address.
     */
    private String REGEX_HOST_IP = "(?<=from ).*(?=: icmp_seq=1 ttl=)";
    /**
     * Matches each round-trip time, for example "time=12.3 ms" yields "12.3 ms".
     */
    private String REGEX_RRT = "(?<=time=).*?ms";
    /**
     * Matches from the first ", " up to the first "packet", for example "5 received, 0% packet"
     * from the summary line.
     */
    private String REGEX_LESS = "(?<=, ).*?packet";

    /**
     * Appends up to three RTT values to a trace row, with "*" standing in for each reply not
     * found, so every row has three time columns.
     */
    private void matchAndAppendRTT(String trace, StringBuilder sb) {
        Matcher m = matchRTT(trace);
        sb.append("\t\t");
        for (int i = 0; i < 3; i++) {
            if (m.find()) {
                String routeTime = m.group();
                sb.append(routeTime).append("\t\t");
            } else
                sb.append("*").append("\t\t");
        }
        sb.append("\t");
    }

    /**
     * Shared accumulator for the average delay: callers must set it to 0 before an averaging
     * method runs, since those methods add to it.
     */
    double delay = 0;
    int less = 0;

    /**
     * Same row text as matchAndAppendRTT, and also leaves the average delay in the delay field.
     * Example: times 10, 20 and 30 ms give 60 / 3 = 20; if only 10 and 20 are found the divisor
     * drops to 2 and the result is 15; with none found delay becomes 0.
     */
    private void matchAndAppendRTTBackNum(String trace, StringBuilder sb) {
        Matcher m = matchRTT(trace);
        sb.append("\t\t");
        int times = 3;
        // each missing reply lowers the divisor
        for (int i = 0; i < 3; i++) {
            if (m.find()) {
                String routeTime = m.group();
                sb.append(routeTime).append("\t\t");
                routeTime = routeTime.replace("ms", "");
                routeTime = routeTime.replace(" ", "");
                LogUtil.e("记录的最终数据-" + routeTime);
                if (StringUtil.isNum(routeTime)) {
                    delay += Double.parseDouble(routeTime);
                }
            } else {
                times--;
                sb.append("*").append("\t\t");
            }
        }
        if (times > 0) {
            delay = delay / times;
        } else {
            delay = 0;
        }
        sb.append("\t");
    }

    private Matcher matchRouterIp(String trace) {
        Pattern p = Pattern.compile(REGEX_ROUTE_IP);
        return p.matcher(trace);
    }

    private Matcher matchRTT(String trace) {
        Pattern p = Pattern.compile(REGEX_RRT);
        return p.matcher(trace);
    }

    private Matcher matchLESS(String trace) {
        Pattern p = Pattern.compile(REGEX_LESS);
        return p.matcher(trace);
    }

    private Matcher matchHostIp(String trace) {
        Pattern p = Pattern.compile(REGEX_HOST_IP);
        return p.matcher(trace);
    }

    /**
     * Keeps only the text after a '(' if there is one, otherwise returns the match whole.
     */
    private String subRouteIpString(Matcher m) {
        String s = m.group();
        int pos = s.indexOf('(');
        if (pos >= 0) {
            s = s.substring(pos + 1);
        }
        return s;
    }

    /**
     * Fills a server entry from a five-ping output: the average of up to five RTTs becomes the
     * delay, cast to int, so 23.7 ms is shown as "23ms".
     */
    private void matchAndAppendRTTBackNumLow(String trace, NetTestBean.ListsDTO nlist) {
        Matcher m = matchRTT(trace);
        int times = 5;
        // each missing reply lowers the divisor
        for (int i = 0; i < 5; i++) {
            if (m.find()) {
                String routeTime = m.group();
                routeTime = routeTime.replace("ms", "");
                routeTime = routeTime.replace(" ", "");
                LogUtil.e("记录的最终数据-" + routeTime);
                if (StringUtil.isNum(routeTime)) {
                    delay += Double.parseDouble(routeTime);
                }
            } else {
                times--;
            }
        }
        if (times > 0) {
            delay = delay / times;
        } else {
            delay = 0;
        }
        int delayr = (int) delay;
        nlist.setDelay(delayr + "ms");
        // Loss text is cut out of the summary: ", 0% packet" loses spaces, "packet" and the comma,
        // leaving "0%"; with no summary line, "0%" is used.
        Matcher m3 = matchLESS(trace);
        String lessn = "";
        if (m3.find()) {
            lessn = m3.group();
            LogUtil.e("lessn-----" + lessn);
            int pos = lessn.indexOf(",");
            String s = lessn.substring(pos);
            s = s.replace(" ", "");
            s = s.replace("packet", "");
            s = s.replace(",", "");
            nlist.setLess(s);
        } else {
            nlist.setLess("0%");
        }

        // A zero delay means no usable reply (and, because of the int cast, an average below 1 ms
        // also lands here), so the entry is marked state 3 with unknown delay and full loss.
        if (delayr == 0) {
            nlist.setState(3);
            nlist.setDelay("未知");
            nlist.setLess("100%");
        } else {
            // Otherwise the state follows the delay: up to 50 ms is state 1, up to 200 ms state 2,
            // anything slower state 3; for example 120 ms gives state 2.
            if (delayr <= 50) {
                nlist.setState(1);
            } else if (delayr <= 200) {
                nlist.setState(2);
            } else {
                nlist.setState(3);
            }
        }
    }

    /**
     * Quick probe of one server: five 40-byte pings with a 10-second deadline, then the entry is
     * filled from the output or marked unreachable.
     */
    private void startLow(String hostNowIp, NetTestBean.ListsDTO nlist) {
        Matcher m2;
        String result = Ping(hostNowIp, 40, 5, 0, 10);
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        m2 = matchHostIp(result);
        // An echo reply line means the target answered, so the shared accumulators are cleared
        // before averaging.
        if (m2.find()) {
            delay = 0;
            less = 0;
            matchAndAppendRTTBackNumLow(result, nlist);
        } else {
            LogUtil.e("本次未PING通  delay==0");
            nlist.setState(3);
            nlist.setDelay("未知");
            nlist.setLess("100%");
        }
    }

    /**
     * Hop-by-hop trace of one server: for TTL 1 up to MAX_HOP it sends one ping limited to that
     * TTL, writes a row such as "3.\t\t<ip>\t\t<t1>\t\t<t2>\t\t<t3>" into testContent, and stops
     * once the target itself answers. After each ping it checks the interrupt flag and returns
     * without finishing the row.
     */
    private void startEXE(String hostNowIp, NetTestBean.ListsDTO nlist) {
        String trace = "";
        boolean completed = false;
        Matcher m, m2;
        for (int ttl = 1; ttl <= MAX_HOP && !completed; ttl++) {
            String result = Ping(hostNowIp, 40, 1, ttl, 15);
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(ttl).append(".");
            m = matchRouterIp(result);
            // A router answered with TTL exceeded, so that router is pinged three times to fill
            // the row's RTT columns.
            if (m.find()) {
                trace = subRouteIpString(m);
                sb.append("\t\t").append(trace);
                result = Ping(trace, 40, 3, 0, 10);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                matchAndAppendRTT(result, sb);
            } else {
                m2 = matchHostIp(result);
                // The target answered, so it is pinged three more times and the average becomes
                // the delay; the entry is only updated when the reply text equals the server
                // address exactly, yet the trace ends either way.
                if (m2.find()) {
                    trace = m2.group();
                    sb.append("\t\t").append(trace);
                    String hostResult = Ping(trace, 40, 3, 0, 10);
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    delay = 0;
                    less = 0;
                    matchAndAppendRTTBackNum(hostResult, sb);
                    if (trace.equals(hostNowIp)) {
                        int delayr = (int) delay;
                        nlist.setDelay(delayr + "ms");
                        // packet loss is read from the TTL-limited ping
                        Matcher m3 = matchLESS(result);
                        String lessn = "";
                        if (m3.find()) {
                            lessn = m3.group();
                            LogUtil.e("lessn-----" + lessn);
                            int pos = lessn.indexOf(",");
                            String s = lessn.substring(pos);
                            s = s.replace(" ", "");
                            s = s.replace("packet", "");
                            s = s.replace(",", "");
                            nlist.setLess(s);
                        } else {
                            nlist.setLess("0%");
                        }

                        if (delayr == 0) {
                            nlist.setState(3);
                            nlist.setDelay("未知");
                            nlist.setLess("100%");
                        } else {
                            // Same thresholds as the quick test: up to 50 ms state 1, up to 200 ms
                            // state 2, otherwise state 3.
                            if (delayr <= 50) {
                                nlist.setState(1);
                            } else if (delayr <= 200) {
                                nlist.setState(2);
                            } else {
                                nlist.setState(3);
                            }
                        }
                    }
                    completed = true;
                } else {
                    // Neither a router nor the target replied at this TTL, so the row gets three
                    // "*" columns and the loop goes on to the next hop.
                    sb.append("\t\t").append("").append(" ").append("*").append("\t\t").append("*").append("\t\t").append("*").append(" \t");
                }
            }
            testContent += sb.toString() + "\n";
        }
        // All 30 hops ran without the target answering, so the entry is marked unreachable.
        if (!completed) {
            LogUtil.e("本次未PING通 IP---------------" + completed);
            nlist.setDelay("未知");
            nlist.setLess("100%");
            nlist.setState(3);
        }
    }

}

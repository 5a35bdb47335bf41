package com.wd.shijingcarshared.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** README's start: runs {@link StartProgram} under Robolectric through JUnitCore (the servers run beside it). */
public final class StartMain {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(StartProgram.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

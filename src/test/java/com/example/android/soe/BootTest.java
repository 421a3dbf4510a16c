package com.example.android.soe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.etsy.android.soe.ui.auth.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** The start as a device runs it: signed out, the launcher hands on to the sign-in screen. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BootTest {

    @Test
    public void signedOutLauncherLandsOnSignIn() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart.pointAppAt(server.baseUrl());
            Activity top = new AppStart().launch();
            assertEquals(SignInActivity.class, top.getClass());
        } finally {
            server.stop();
        }
    }
}

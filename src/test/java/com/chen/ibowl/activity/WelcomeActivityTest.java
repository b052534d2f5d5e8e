package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedInUserSeesTheirDevices() throws Exception {
        TestServer.loginDemoUser();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }
}

package com.quicksdk.apiadapter.miaolewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.miaolewan.sdk.MLWSdk;
import com.miaolewan.sdk.open.PayInfo;
import com.miaolewan.sdk.open.UserExtraData;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import host.HostExample.Printer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job through the adapters that AdapterFactory hands out, against the channel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * A new factory for each test instance, while the channel below is the single process-wide
     * instance from defaultSdk.
     */
    private final IAdapterFactory factory = new AdapterFactory();
    private final MLWSdk channel = MLWSdk.defaultSdk();
    /**
     * The same static list that HostExample's Printer fills, so clearing it here also clears what
     * Printer holds.
     */
    private final List<String> received = Printer.received;
    private Application application;
    private Activity activity;

    @Before
    public void startAndInit() {
        application = RuntimeEnvironment.getApplication();
        factory.adtActivity().onApplicationInit(application);
        Printer.handToQuickSDK();
        // The list is cleared after the notifiers are handed in and before init, so init's report
        // is the only entry a test starts with.
        received.clear();
        // The receiver of an earlier test's init would take every event a second time.
        channel.unregisterSDKEventReceiver(SdkAdapter.getInstance().eventReceiver);
        // A plain Activity, so no lifecycle calls are forwarded to the adapters. Only the explicit
        // calls below reach them.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        factory.adtSdk().init(activity);
    }

    private String last() {
        // Throws IndexOutOfBoundsException when nothing has been received.
        return received.get(received.size() - 1);
    }

    /**
     * The balance is a parameter so that tests can pass a value that is not a number.
     */
    private static GameRoleInfo role(String balance) {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("r1");
        role.setGameRoleName("Hero");
        role.setGameRoleLevel("12");
        role.setGameBalance(balance);
        role.setServerID("s1");
        role.setServerName("Server 1");
        role.setVipLevel("3");
        return role;
    }

    /**
     * The amount is fixed at 6.0. Only the count varies, and the count decides whether the
     * description gets a count prefix.
     */
    private static OrderInfo order(int count) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1");
        order.setGoodsID("gem");
        order.setGoodsName("Gem");
        order.setCount(count);
        order.setAmount(6.0);
        order.setExtrasParams("extras");
        return order;
    }

    @Test
    public void applicationStartSetsTagAndFindsResources() {
        assertEquals("channel.miaolewan", ActivityAdapter.tag);
        assertEquals("Channel Adapter", application.getString(ActivityAdapter.getResId("app_name", "string")));
        // An unknown resource name gives 0 rather than throwing.
        assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
    }

    @Test
    public void initReportsSuccessAndChannelFailure() {
        assertEquals(List.of("init: onSuccess"), received);
        channel.post(2, "app_key is missing");
        assertEquals("init: onFailed app_key is missing", last());
    }

    @Test
    public void loginReportsSessionAndChannelFailure() {
        factory.adtUser().login(activity);
        UserInfo user = factory.adtUser().getUserInfo(activity);
        assertFalse(user.getToken().isEmpty());
        assertEquals("login: onSuccess uid= token=" + user.getToken(), last());
        channel.post(5, "network");
        // The adapter puts its own prefix before the channel's message "network".
        assertEquals("login: onFailed 登录失败:network", last());
    }

    @Test
    public void logoutClearsUser() {
        factory.adtUser().login(activity);
        // Set by hand so that the assertion below shows logout resets it.
        UserAdapter.getInstance().needToBindAccount = true;
        factory.adtUser().logout(activity);
        assertEquals("logout: onSuccess", last());
        assertNull(factory.adtUser().getUserInfo(activity));
        assertTrue(UserAdapter.getInstance().loggedOut);
        assertFalse(UserAdapter.getInstance().needToBindAccount);
    }

    @Test
    public void roleDataReachesChannel() {
        factory.adtUser().setGameRoleInfo(activity, role("300"), true);
        UserExtraData data = channel.getRoleData();
        assertEquals("r1", data.getRoleID());
        assertEquals("Hero", data.getRoleName());
        assertEquals("12", data.getRoleLevel());
        assertEquals("s1", data.getServerID());
        assertEquals("Server 1", data.getServerName());
        // Passing true for isCreate gives data type 2, and the balance "300" becomes moneyNum 300.
        assertEquals(2, data.getDataType());
        assertEquals(300, data.getMoneyNum());
    }

    @Test
    public void payBuildsPayInfoAndReportsUnpaid() {
        factory.adtPay().pay(activity, "order-1", "", order(2), role("300"));
        PayInfo info = channel.getLastPayInfo();
        // The amount of 6.0 is sent in hundredths, giving 600. The description is the count
        // followed by the name, "2Gem". The role level "12" becomes the int 12, and the balance
        // becomes coinNum 300.
        assertEquals(600, info.getPrice());
        assertEquals("2Gem", info.getProductDesc());
        assertEquals(Integer.valueOf(300), info.getCoinNum());
        assertEquals("r1", info.getRoleId());
        assertEquals(12, info.getRoleLevel());
        assertEquals("Hero", info.getRoleName());
        assertEquals("s1", info.getServerId());
        assertEquals("Server 1", info.getServerName());
        assertEquals("3", info.getVip());
        assertEquals("http://callback.sdk.quicksdk.net/callback/251/20190001", info.getPayNotifyUrl());
        assertEquals("pay: onFailed cp-1 SDKEventKey.ON_PAY_FAILURE", last());

        // No role is passed, so the role comes from the one remembered from the first pay. A count
        // of 1 gives the bare name "Gem".
        factory.adtPay().pay(activity, "order-2", "", order(1), null);
        assertEquals("Gem", channel.getLastPayInfo().getProductDesc());
        assertEquals("r1", channel.getLastPayInfo().getRoleId());
    }

    @Test
    public void payReportsChannelResults() {
        channel.setNextPaySucceeds(true);
        factory.adtPay().pay(activity, "order-1", "", order(2), role("300"));
        assertEquals("pay: onSuccess order-1 cp-1 extras", last());
        // Events 8 and 18 come after the pay, and they are still reported against cp-1, the last
        // order paid.
        channel.post(8);
        assertEquals("pay: onCancel cp-1", last());
        channel.post(18);
        assertEquals("pay: onFailed cp-1 SDKEventKey.ON_PAY_UNKNOWN", last());
    }

    @Test
    public void payWithoutOrderOrWithBadBalance() {
        factory.adtPay().pay(activity, "order-1", "", order(2), role("300"));
        factory.adtPay().pay(activity, "order-2", "", null, role("300"));
        // With no order there is no cpOrderID, so the message starts with an empty id, which shows
        // as two spaces.
        assertEquals("pay: onFailed  没有订单信息", last());

        // The balance "lots" is not a number, so coinNum is left null, while the price is still
        // computed as 600.
        factory.adtPay().pay(activity, "order-3", "", order(2), role("lots"));
        assertNull(channel.getLastPayInfo().getCoinNum());
        assertEquals(600, channel.getLastPayInfo().getPrice());
    }

    @Test
    public void exitUnregistersAndReportsCancel() {
        channel.post(16);
        // Event 16, an exit the user cancelled, is reported as onFailed.
        assertEquals("exit: onFailed 退出取消", last());
        factory.adtSdk().exit(activity);
        assertEquals("exit: onSuccess", last());
        int count = received.size();
        // After exit, event 1 adds no entry, which shows that exit unregistered the receiver.
        channel.post(1);
        assertEquals(count, received.size());
    }

    @Test
    public void switchAccountChecksToken() {
        UserAdapter.getInstance().switchAccountSuccessed(activity, "u2", "Other", "token-2");
        assertEquals("switch account: onSuccess uid=u2 token=token-2", last());
        // An empty token is refused with onFailed, not passed on as a success.
        UserAdapter.getInstance().switchAccountSuccessed(activity, "u3", "Other", "");
        assertEquals("switch account: onFailed 登录验证失败: token为空", last());
    }
}

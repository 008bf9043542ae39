/*
 * Plays the host's side of the plug-in and prints what comes back. run() loads the adapter factory
 * by class name, starts it with the application, hands the Printer notifiers to QuickSDK, then
 * builds a GameActivity whose lifecycle callbacks forward to the factory's activity adapter. It
 * then calls init, login, role data, pay, logout, the extend and version queries, and exit, in
 * that order, before taking the activity down. The static factory field is read by GameActivity,
 * so run() sets it before any activity is built. Printer also keeps every notifier call in a
 * static list, and AdaptersTest reads that list.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.miaolewan.ActivityAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part, under Robolectric: loads the plug-in, starts it with the application,
 * passes a game Activity's lifecycle to it, and runs each of the game's calls, printing results.
 * Run it with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Set in run() before the activity is built. GameActivity reads it in every callback, so a
     * GameActivity created while it is null throws NullPointerException in onCreate.
     */
    static IAdapterFactory factory;

    /** The game's Activity, which hands its lifecycle to the plug-in as the host does. */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // On the way up, super runs first, so the plug-in gets an activity the platform has
            // already set up.
            super.onCreate(savedInstanceState);
            factory.adtActivity().onCreate(this);
        }

        @Override
        protected void onStart() {
            super.onStart();
            factory.adtActivity().onStart(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            factory.adtActivity().onResume(this);
        }

        @Override
        protected void onPause() {
            // On the way down the order is reversed: the plug-in runs before super, while the
            // activity is still paused, stopped or destroyed only from the plug-in's view.
            factory.adtActivity().onPause(this);
            super.onPause();
        }

        @Override
        protected void onStop() {
            factory.adtActivity().onStop(this);
            super.onStop();
        }

        @Override
        protected void onDestroy() {
            factory.adtActivity().onDestroy(this);
            super.onDestroy();
        }
    }

    /**
     * Prints each call it receives, under the name of the notifier it was handed in as, and keeps
     * it in {@link #received} for the tests.
     */
    public static class Printer implements InitNotifier, SwitchAccountNotifier, LogoutNotifier, PayNotifier, ExitNotifier {
        /**
         * Static, so every Printer instance adds to this one list, and it is kept across tests in
         * the same run. Nothing here clears it; AdaptersTest clears it before each test.
         */
        public static final List<String> received = new ArrayList<>();
        private final String name;

        Printer(String name) {
            this.name = name;
        }

        /** Hands one notifier of each kind to QuickSDK, as the game does. */
        public static void handToQuickSDK() {
            // Each setter replaces the notifier QuickSDK held. A second call swaps in new printers
            // and leaves received as it was.
            QuickSDK.getInstance().setInitNotifier(new Printer("init"));
            QuickSDK.getInstance().setLoginNotifier(new Printer("login"));
            QuickSDK.getInstance().setSwitchAccountNotifier(new Printer("switch account"));
            QuickSDK.getInstance().setLogoutNotifier(new Printer("logout"));
            QuickSDK.getInstance().setPayNotifier(new Printer("pay"));
            QuickSDK.getInstance().setExitNotifier(new Printer("exit"));
        }

        private void print(String call) {
            // The stored entry drops the word "notifier" that the printed line has. For example, a
            // pay cancel stores "pay: onCancel cp-1" and prints "pay notifier: onCancel cp-1".
            received.add(name + ": " + call);
            System.out.println(name + " notifier: " + call);
        }

        public void onSuccess() {
            print("onSuccess");
        }

        public void onSuccess(UserInfo userInfo) {
            print("onSuccess uid=" + userInfo.getUID() + " token=" + userInfo.getToken());
        }

        public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
            print("onSuccess " + sdkOrderId + " " + cpOrderId + " " + extrasParams);
        }

        public void onCancel() {
            print("onCancel");
        }

        public void onCancel(String cpOrderId) {
            print("onCancel " + cpOrderId);
        }

        public void onFailed(String message, String trace) {
            // The trace is dropped, so entries and tests compare on the message alone.
            print("onFailed " + message);
        }

        public void onFailed(String cpOrderId, String message, String trace) {
            print("onFailed " + cpOrderId + " " + message);
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // The factory is loaded by name through reflection, as a host does, so the adapter class
        // needs a public no-argument constructor at exactly this name.
        factory = (IAdapterFactory) Class.forName("com.quicksdk.apiadapter.miaolewan.AdapterFactory")
                .getDeclaredConstructor().newInstance();
        Application application = RuntimeEnvironment.getApplication();
        // This runs before the notifiers and the activity. AdaptersTest checks that the tag and
        // the resource lookup work after this call.
        factory.adtActivity().onApplicationInit(application);
        System.out.println("application: " + application.getClass().getName());

        Printer.handToQuickSDK();

        // setup() drives create, start, post-create, resume and visible, so the plug-in's
        // onCreate, onStart and onResume have run before init.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        Activity activity = controller.get();

        factory.adtSdk().init(activity);
        factory.adtUser().login(activity);
        UserInfo user = factory.adtUser().getUserInfo(activity);
        // getUserInfo can give null (AdaptersTest sees null after logout), so the token is read
        // only when a user exists.
        System.out.println("getUserInfo: token=" + (user == null ? null : user.getToken()));

        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("10086");
        role.setGameRoleName("Hero");
        role.setGameRoleLevel("12");
        role.setGameBalance("300");
        role.setServerID("1");
        role.setServerName("Server 1");
        role.setVipLevel("2");
        factory.adtUser().setGameRoleInfo(activity, role, false);
        System.out.println("setGameRoleInfo: role " + role.getGameRoleID() + " sent");

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-0001");
        order.setGoodsID("gem");
        order.setGoodsName("Gem");
        order.setCount(2);
        order.setAmount(6.0);
        order.setExtrasParams("extras");
        factory.adtPay().pay(activity, "order-0001", "", order, role);

        factory.adtUser().logout(activity);
        // An unknown name gives 0 (AdaptersTest checks this), and getString(0) would then throw.
        int appName = ActivityAdapter.getResId("app_name", "string");
        System.out.println("getResId(app_name, string): " + appName + " = " + application.getString(appName));
        System.out.println("isFunctionSupported(1): " + factory.adtExtend().isFunctionSupported(1));
        System.out.println("callFunction(1): \"" + factory.adtExtend().callFunction(activity, 1) + "\"");
        System.out.println("getChannelSdkVersion: " + factory.adtSdk().getChannelSdkVersion());
        System.out.println("getSdkSubVersion: " + factory.adtSdk().getSdkSubVersion());
        System.out.println("isShowExitDialog: " + factory.adtSdk().isShowExitDialog());
        factory.adtSdk().exit(activity);

        // pause, stop and destroy run GameActivity's onPause, onStop and onDestroy, which hand
        // each step to the plug-in before calling super.
        controller.pause().stop().destroy();
    }
}

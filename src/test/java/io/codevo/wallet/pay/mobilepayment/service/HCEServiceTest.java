package io.codevo.wallet.pay.mobilepayment.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.config.SelriVoTroyConfig;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.receiver.internal.InternalContactlessTransactionEventReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import selrivo.wallet.SelriVoPrefsUtil;

/**
 * A reader taps the phone: the test plays the NFC stack, which binds HCEService and sends it command
 * APDUs over its messenger (MSG_COMMAND_APDU = 0, MSG_RESPONSE_APDU = 1, MSG_DEACTIVATED = 2, key "data").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HCEServiceTest {

    /** SELECT of the contactless payment directory (2PAY.SYS.DDF01). */
    private static final byte[] SELECT_PPSE = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E, 0x32, 0x50, 0x41, 0x59, 0x2E,
            0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31, 0x00};

    private Application app;
    private SdkProcessorService sdkService;
    private final List<byte[]> answers = Collections.synchronizedList(new ArrayList<>());
    private Messenger reader;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As SelriVoHelper.initSelriVo configures the TROY wallet (test environment).
        SelriVoConfiguration configuration = new SelriVoConfiguration();
        SelriVoTroyConfig troyConfig = new SelriVoTroyConfig();
        troyConfig.setWalletEnvironment(SelriVoTroyConfig.Environment.TEST);
        configuration.setSelriVoTroyConfig(troyConfig);
        SelriVoContainer.setSelriVoConfig(configuration);
        SelriVoPrefsUtil.setDefaultSdk(app, "TROY_SDK");

        sdkService = Robolectric.buildService(SdkProcessorService.class).create().get();
        Intent bind = new Intent(app, SdkProcessorService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, SdkProcessorService.class), sdkService.onBind(bind));
        // The NFC service's own binder: HostApduService hands it the message it is dispatching.
        reader = new Messenger(new IMessenger.Stub() {
            @Override
            public void send(Message msg) {
                if (msg.what == 1) {
                    answers.add(msg.getData().getByteArray("data"));
                }
            }
        });
    }

    private void send(Messenger hce, int what, byte[] apdu) throws Exception {
        Message message = Message.obtain(null, what);
        Bundle data = new Bundle();
        data.putByteArray("data", apdu);
        message.setData(data);
        message.replyTo = reader;
        hce.send(message);
    }

    @Test
    public void selectWithNoCardProvisionedIsAnsweredFileNotFoundThroughTheSdkProcessor() throws Exception {
        int[] event = new int[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new InternalContactlessTransactionEventReceiver() {
            @Override
            public void onSpecialEvent() {
                event[0] = 777;
            }
        }, new android.content.IntentFilter("InternalContactlessTransactionEventReceiver"));

        HCEService hce = Robolectric.buildService(HCEService.class).create().get();
        send(new Messenger(hce.onBind(new Intent())), 0, SELECT_PPSE);
        for (int i = 0; i < 300 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        // The first command binds SdkProcessorService and is answered once it is connected.
        assertTrue(hce.bound);
        assertSame(sdkService.stub, hce.paymentProcessor);
        assertNull(hce.pendingApdu);
        assertEquals(1, answers.size());
        assertArrayEquals(new byte[]{0x6A, (byte) 0x82}, answers.get(0));
        // No default card: the app is told (event 777) and the stale TROY default is cleared.
        assertEquals(777, event[0]);
        assertNull(SelriVoPrefsUtil.getDefaultSdk(app));
    }

    @Test
    public void deactivationUnbindsTheProcessorAfterThirtySecondsUnlessAnotherCommandComes() throws Exception {
        HCEService hce = Robolectric.buildService(HCEService.class).create().get();
        Messenger nfc = new Messenger(hce.onBind(new Intent()));
        send(nfc, 0, SELECT_PPSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hce.bound);

        send(nfc, 2, null);
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS);
        assertTrue(hce.bound);
        // A new tap within the 30 s cancels the pending unbind.
        send(nfc, 0, SELECT_PPSE);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(hce.bound);

        send(nfc, 2, null);
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertFalse(hce.bound);
        assertNull(hce.paymentProcessor);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void destroyingTheServiceReleasesTheProcessorBindingExactlyOnce() throws Exception {
        // The processor's process dies after the first tap: destroying the service still unbinds it.
        org.robolectric.android.controller.ServiceController<HCEService> controller = Robolectric.buildService(HCEService.class).create();
        send(new Messenger(controller.get().onBind(new Intent())), 0, SELECT_PPSE);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().connection.onServiceDisconnected(new ComponentName(app, SdkProcessorService.class));
        controller.destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // Released by the 30 s deactivation timeout: destroying the service does not unbind again.
        controller = Robolectric.buildService(HCEService.class).create();
        Messenger nfc = new Messenger(controller.get().onBind(new Intent()));
        send(nfc, 0, SELECT_PPSE);
        shadowOf(Looper.getMainLooper()).idle();
        send(nfc, 2, null);
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        controller.destroy();
        assertEquals(2, shadowOf(app).getUnboundServiceConnections().size());
    }
}

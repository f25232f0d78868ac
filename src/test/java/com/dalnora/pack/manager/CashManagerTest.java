/*
 * Checks the wx and red balances of the app's single CashManager and the notices it sends to
 * listeners. One listener records each callback in calls, together with the balance read during
 * the callback, so the list shows both the order of notices and whether balances were updated
 * first. setUp registers the listener twice and tearDown unregisters it once, which tests that a
 * repeat registration adds nothing.
 */
package com.dalnora.pack.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnora.pack.Host;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Runs under the manifest's BaseApplication, whose onCreate starts the app context and the config requests.
@RunWith(RobolectricTestRunner.class)
public class CashManagerTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final CashManager.CashListener listener = new CashManager.CashListener() {
        @Override
        public void updateAccountInfo() {
            calls.add("account");
        }

        @Override
        public void updateTitlePopMsg() {
            calls.add("pops");
        }

        @Override
        public void addWxListener(String money, boolean anim) {
            // The balance must already include the amount when listeners hear of it.
            calls.add("wx " + Double.parseDouble(money) + " " + anim + " " + cashManager.getWxCash());
        }

        @Override
        public void addRedListener(String money, boolean anim) {
            calls.add("red " + Double.parseDouble(money) + " " + anim + " " + cashManager.getRedCash());
        }
    };

    private CashManager cashManager;

    // BaseApplication's launch requests go to the backend stand-in, never to the named hosts.
    @BeforeClass
    public static void startBackend() {
        Host.backend();
    }

    @AfterClass
    public static void stopBackend() {
        Host.close();
    }

    @Before
    public void setUp() {
        cashManager = CashManager.getInstance();
        cashManager.register(listener);
        cashManager.register(listener);
    }

    @After
    public void tearDown() {
        cashManager.unregister(listener);
    }

    @Test
    public void balancesAddUpAndEachListenerHearsItsOwnKind() {
        // With zero tolerance the wx sum must be exactly 0.3, which plain double addition of 0.1
        // and 0.2 does not give. addFuel changes neither balance and brings only the account
        // notice.
        cashManager.addFund(0.1, true);
        cashManager.addFund(0.2, false);
        cashManager.addCash(1.5, true);
        cashManager.addFuel(2, true);

        assertEquals(0.3, cashManager.getWxCash(), 0);
        assertEquals(0.3, cashManager.getBalance(), 0);
        assertEquals(0.3, cashManager.getCashBalance(), 0);
        assertEquals(1.5, cashManager.getRedCash(), 0);
        // Registered twice, told once.
        assertEquals(Arrays.asList("wx 0.1 true 0.1", "wx 0.2 false 0.3", "red 1.5 true 1.5", "account"), calls);

        // After one unregister the listener hears nothing more while balances still move: 0.3 + 1
        // gives 1.3.
        cashManager.unregister(listener);
        cashManager.addFund(1, true);
        cashManager.addCash(1, true);
        cashManager.addFuel(1, true);
        assertEquals(4, calls.size());
        assertEquals(1.3, cashManager.getWxCash(), 0);
    }

    @Test
    public void titlePopsComeFromBubbleExtractAndDropIncompleteEntries() throws Exception {
        // Of four entries, the one with an empty dec and the one with no dec_type are expected to
        // be dropped, and the other two keep their order.
        cashManager.setExtractList(new JSONArray("[{\"dec\":\"再答<font>3</font>题可提现\",\"dec_type\":\"fund\"},"
                + "{\"dec\":\"红包可提现\",\"dec_type\":\"cash\"},{\"dec\":\"\",\"dec_type\":\"fund\"},{\"dec\":\"无类型\"}]"));

        List<TitlePopEntity> pops = cashManager.getTitlePops();
        assertEquals(2, pops.size());
        assertEquals("fund", pops.get(0).getDec_type());
        assertEquals("再答<font>3</font>题可提现", pops.get(0).getDec());
        assertEquals("cash", pops.get(1).getDec_type());
        // Each setExtractList call is expected to send exactly one pops notice.
        assertEquals(Arrays.asList("pops"), calls);

        // A null list empties the pops and still sends a notice.
        cashManager.setExtractList(null);
        assertTrue(cashManager.getTitlePops().isEmpty());
        assertEquals(Arrays.asList("pops", "pops"), calls);
    }
}

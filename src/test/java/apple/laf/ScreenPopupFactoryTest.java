/*
 * Checks that the popup factory gives a menu popup's window 0.95 alpha, leaves a tooltip's at 1,
 * and sets no alpha while the factory is inactive. After a first popup, the test swaps the kept
 * popup window's peer for a proxy, so later popups report setAlpha calls into the shared alpha
 * array.
 */
package apple.laf;

import apple.awt.CWindow;

import java.awt.Component;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JToolTip;

import org.junit.Test;

import sun.awt.AWTAccessor;

import static org.junit.Assert.assertEquals;

public class ScreenPopupFactoryTest {
    private final ScreenPopupFactory factory = new ScreenPopupFactory();
    /**
     * One-element array so the proxy's lambda can write to it.
     */
    private final float[] alpha = {1};

    private float alphaOfPopup(final Component owner, final Component contents) {
        // Resetting to 1 first means a popup that never calls setAlpha reads as 1.
        alpha[0] = 1;
        factory.getPopup(owner, contents, 200, 200).hide();
        return alpha[0];
    }

    @Test
    public void menuPopupInCWindowGetsAlpha() {
        final JFrame frame = new JFrame();
        frame.setSize(50, 50);
        frame.setVisible(true);
        final Component owner = frame.getContentPane();
        final JPopupMenu menu = new JPopupMenu();
        // hide() keeps the popup's window for the owner's next popup.
        alphaOfPopup(owner, menu);
        // Only setAlpha is recorded; every other peer call returns null.
        AWTAccessor.getComponentAccessor().setPeer(frame.getOwnedWindows()[0], (CWindow)Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CWindow.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setAlpha")) {
                        alpha[0] = (Float)args[0];
                    }
                    return null;
                }));
        assertEquals(0.95f, alphaOfPopup(owner, menu), 0);
        assertEquals(1, alphaOfPopup(owner, new JToolTip()), 0);
        // Inactive, the factory leaves the reused menu window at 1.
        factory.setActive(false);
        assertEquals(1, alphaOfPopup(owner, menu), 0);
        factory.setActive(true);
        assertEquals(0.95f, alphaOfPopup(owner, menu), 0);
    }
}

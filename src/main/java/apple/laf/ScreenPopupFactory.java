/*
 * Creates Swing popups as the superclass does and, while active, makes a popup menu's enclosing
 * window slightly translucent when its native peer is a CWindow. getPopup climbs from the contents
 * to the nearest Window and reaches that window's peer through AWTAccessor.
 */
package apple.laf;

import apple.awt.CWindow;

import java.awt.Component;
import java.awt.Window;
import java.awt.peer.ComponentPeer;

import javax.swing.JPopupMenu;
import javax.swing.Popup;
import javax.swing.PopupFactory;

import sun.awt.AWTAccessor;

class ScreenPopupFactory extends PopupFactory {
    boolean fIsActive = true;

    void setActive(final boolean isActive) {
        fIsActive = isActive;
    }

    private static Window getWindow(Component component) {
        // Stops at the first Window ancestor, or at null if there is none, and casting null yields
        // null.
        while (!(component instanceof Window) && component != null) {
            component = component.getParent();
        }
        return (Window)component;
    }

    @Override
    public Popup getPopup(final Component owner, final Component contents, final int x, final int y) {
        final Popup popup = super.getPopup(owner, contents, x, y);
        if (fIsActive && contents instanceof JPopupMenu) {
            final Window window = getWindow(contents);
            if (window != null) {
                final ComponentPeer peer = AWTAccessor.getComponentAccessor().getPeer(window);
                // Any other peer type, or a missing peer, leaves the window's alpha untouched.
                if (peer instanceof CWindow) {
                    ((CWindow)peer).setAlpha(0.95f);
                }
            }
        }
        return popup;
    }
}

// Stand-in for the Mac toolkit's window peer: only what the factory calls.
package apple.awt;

public interface CWindow extends java.awt.peer.ComponentPeer {
    void setAlpha(float alpha);
}

/*
 * A modal single-line text prompt. The widget setup builds an edit box and confirm and cancel
 * buttons inside a fixed panel centred on screen. Confirming, by button or Enter, passes the typed
 * text to the callback. A null reply returns to the stored screen, and any other reply is kept and
 * drawn in red until the next attempt. Cancelling, by button or Escape, returns without calling
 * the callback.
 */
package net.velvelio.more_potion_effects.client.screen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Minimal prompt: a hint, one editable line, confirm / cancel. */
public final class PromptScreen extends Screen {
    /**
     * Runs on every confirm. Because a non-null reply leaves the screen open, it may run several
     * times with edited text.
     */
    public interface TextAction {
        /** @return error message shown to the user, or null to confirm and close */
        @Nullable
        String run(String text);
    }

    /**
     * Fixed panel size. Every widget and text position below is an offset from the panel's
     * top-left corner.
     */
    private static final int W = 400;
    private static final int H = 132;

    private final List<String> hintLines;
    private final String initial;
    private final TextAction action;
    private final Screen returnTo;

    private EditBox input;
    private String error = "";

    public PromptScreen(String title, List<String> hintLines, String initial, TextAction action, Screen returnTo) {
        super(Component.m_237113_(title));
        this.hintLines = hintLines;
        this.initial = initial;
        this.action = action;
        this.returnTo = returnTo;
    }

    /**
     * Centres the panel horizontally; for example, an 854-wide screen gives (854 - 400) / 2 = 227.
     * The vertical origin is also centred but never goes below 10, so a 100-high screen's (100 -
     * 132) / 2 = -16 is clamped to 10.
     */
    private int gx() { return (this.f_96543_ - W) / 2; }
    private int gy() { return Math.max(10, (this.f_96544_ - H) / 2); }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int gx = gx(), gy = gy();
        // The edit box and both buttons end at gx + 392, which leaves an 8-pixel right margin to
        // match the 8-pixel left one.
        this.input = new EditBox(this.f_96547_, gx + 8, gy + 52, W - 16, 16, Component.m_237113_("文件路径"));
        this.input.m_94199_(300);
        // A null initial value starts the box empty.
        this.input.m_94144_(initial == null ? "" : initial);
        this.m_142416_(input);
        this.m_264313_(input);
        this.m_142416_(Button.m_253074_(Component.m_237113_("确定"), b -> confirm())
                .m_252987_(gx + W - 154, gy + 106, 70, 16).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("取消"), b -> back())
                .m_252987_(gx + W - 78, gy + 106, 70, 16).m_253136_());
    }

    /**
     * A new error replaces the old one, and the screen stays open with the typed text kept.
     */
    private void confirm() {
        String err = this.action.run(this.input.m_94155_());
        if (err == null) {
            back();
        } else {
            this.error = err;
        }
    }

    private void back() {
        if (this.returnTo != null) {
            this.f_96541_.m_91152_(this.returnTo);
        } else {
            this.f_96541_.m_91152_(null);
        }
    }

    @Override
    public void m_280273_(GuiGraphics g) {
        m_280039_(g);
        PickerScreenBase.ScreenLayout.drawPanel(g, gx(), gy(), W, H);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The panel is drawn before super, so the widgets appear over it. The title, hints and
        // error are drawn afterwards, on top of everything.
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        int gx = gx(), gy = gy();
        g.m_280056_(this.f_96547_, this.f_96539_.getString(), gx + 8, gy + 6, 0xFFFFFFFF, false);
        // Hints start at gy + 20 and step down 10 pixels each, so three lines fit above the edit
        // box at gy + 52.
        int y = gy + 20;
        for (String line : hintLines) {
            g.m_280056_(this.f_96547_, line, gx + 8, y, 0xFFB0B0B0, false);
            y += 10;
        }
        // An empty string means no error. The message sits at gy + 88, between the edit box and
        // the buttons at gy + 106.
        if (!error.isEmpty()) {
            g.m_280056_(this.f_96547_, "! " + error, gx + 8, gy + 88, 0xFFFF7777, false);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // GLFW key codes: 256 is Escape and cancels, while 257 and 335 are Enter and keypad Enter
        // and confirm. Returning true stops the key from being handled further.
        if (keyCode == 256) { back(); return true; }
        if (keyCode == 257 || keyCode == 335) { confirm(); return true; }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() { return false; }
}

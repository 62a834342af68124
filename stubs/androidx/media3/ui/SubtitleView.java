// Stand-in for androidx.media3.ui.SubtitleView (Android-only, not served here): keeps its caption
// style and the embedded-style flags; it draws no cue.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {
    private CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    private boolean applyEmbeddedStyles = true;
    private boolean applyEmbeddedFontSizes = true;

    public SubtitleView(Context context) { super(context); }

    public CaptionStyleCompat getStyle() { return style; }
    public void setStyle(CaptionStyleCompat style) { this.style = style; }
    public boolean getApplyEmbeddedStyles() { return applyEmbeddedStyles; }
    public void setApplyEmbeddedStyles(boolean apply) { this.applyEmbeddedStyles = apply; }
    public boolean getApplyEmbeddedFontSizes() { return applyEmbeddedFontSizes; }
    public void setApplyEmbeddedFontSizes(boolean apply) { this.applyEmbeddedFontSizes = apply; }
}

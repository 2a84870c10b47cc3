package app.text;

/** TextViewBindingAdapter (androidx.databinding.adapters) under another name the code uses; see text.TextBinder. */
public class TextBinder extends text.TextBinder {
    protected TextBinder() {
    }
}

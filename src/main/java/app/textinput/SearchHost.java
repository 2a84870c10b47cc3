package app.textinput;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listener.ClickDispatcher;

/**
 * The clear-text end icon of a text field, com.google.android.material.textfield.
 * ClearTextEndIconDelegate (material 1.11.0, package-private there). Its icon click is
 * ClickDispatcher case 1, which clears searchInput (the attached edit text) and then calls
 * onTextCleared (refreshIconState there), which shows the icon only while there is text.
 */
public class SearchHost extends EndIconDelegate {
    public EditText searchInput;

    public SearchHost(LinearLayout endLayout) {
        super(endLayout);
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return new ClickDispatcher(this, 1);
    }

    @Override
    public void setEditText(EditText editText) {
        this.searchInput = editText;
        onTextCleared();
    }

    public void onTextCleared() {
        if (endIconView == null || searchInput == null) {
            return;
        }
        boolean hasText = searchInput.getText() != null && searchInput.getText().length() > 0;
        endIconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}

/*
 * A dropdown list for a SpinnerView: it sizes itself from the spinner's width, paddings and
 * dropDownWidth, opens as a modal, focusable popup, and marks the spinner's current selection in
 * the list. When dropDownWidth is WRAP_CONTENT, setAdapter must run before show, because
 * computeDropDownWidth measures this adapter. On the first show a global layout listener is
 * attached to the spinner, and the dismiss listener receives that same listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.android.zdtd.service.R;

public final class SpinnerPopup extends ListPopupBase implements SpinnerPopupContract {
    public final SpinnerView spinner;

    public CharSequence prompt;

    public SpinnerListAdapter adapter;

    public final Rect tempRect = new Rect();

    public int horizontalOffset;

    public SpinnerPopup(final SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle);
        spinner = spinnerView;
        this.anchorView = spinnerView;
        // Modal and focusable, so the popup takes touch and key input while shown; item picks go
        // through SpinnerSelectionListener.
        modal = true;
        popup.setFocusable(true);
        itemSelectedListener = new SpinnerSelectionListener(this);
    }

    @Override
    public void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public void setHorizontalOffset(int horizontalOffset){
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public void show(int textDirection, int textAlignment) {
        final PopupWindow popupWindow = popup;
        // Read before super.show changes isShowing; it decides whether the listeners below are
        // added.
        final boolean wasShowing = popupWindow.isShowing();
        // Width and offset are set before show, so the list is built at the current size.
        computeDropDownWidth();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        super.show();
        dropDownList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        DropdownListView ddl = dropDownList;
        ddl.setTextDirection(textDirection);
        ddl.setTextAlignment(textAlignment);
        int position = spinner.getSelectedItemPosition();
        DropdownListView listView = dropDownList;
        // The selection is applied only when the popup is showing and the list exists; the item is
        // also checked because the mode was just set to single choice.
        if (popupWindow.isShowing() && (listView != null)) {
            listView.setListSelectionHidden(false);
            listView.setSelection(position);
            if (listView.getChoiceMode() != AbsListView.CHOICE_MODE_NONE) {
                listView.setItemChecked(position, true);
            }
        }

        // Make sure we hide if our anchor goes away.
        if (!wasShowing) {
            final ViewTreeObserver vto = spinner.getViewTreeObserver();
            if (vto != null) {
                LayoutListener layoutListener = new LayoutListener(1, this);
                vto.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new DropdownDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public CharSequence getPrompt() {
        return prompt;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast fails for any non-null adapter that is not a SpinnerListAdapter.
        this.adapter = (SpinnerListAdapter) adapter;
    }

    public void computeDropDownWidth() {
        final PopupWindow popupWindow = popup;
        final Drawable popupBackground = popupWindow.getBackground();
        // The spinner's rect serves as scratch space for the background padding.
        final Rect spinnerRect = spinner.tempRect;
        int hOffset = 0;
        if (popupBackground != null) {
            popupBackground.getPadding(spinnerRect);
            // In RTL hOffset is the background's right padding, and in LTR it is minus the left
            // padding, so the popup shifts to line up with the spinner rather than with the
            // background's edge.
            hOffset = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? spinnerRect.right : -spinnerRect.left;
        } else {
            spinnerRect.right = spinnerRect.left = 0;
        }

        final int spinnerPaddingLeft = spinner.getPaddingLeft();
        final int spinnerPaddingRight = spinner.getPaddingRight();
        final int spinnerWidth = spinner.getWidth();
        final int measuredDropDownWidth = spinner.dropDownWidth;
        if (measuredDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Example: a screen 1080 wide with background paddings of 16 and 16 gives a limit of
            // 1048; content measured at 1200 is cut to 1048, and a 300 wide spinner with paddings
            // of 20 and 20 has an inner width of 260, so the width is max(1048, 260) = 1048.
            int contentWidth = spinner.measureContentWidth(adapter, popupWindow.getBackground());
            final int contentWidthLimit = spinner.getContext().getResources()
                    .getDisplayMetrics().widthPixels - spinnerRect.left - spinnerRect.right;
            if (contentWidth > contentWidthLimit) contentWidth = contentWidthLimit;
            setWidth(Math.max(contentWidth, spinnerWidth - spinnerPaddingLeft
                    - spinnerPaddingRight));
        } else if (measuredDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            setWidth(spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight);
        } else {
            setWidth(measuredDropDownWidth);
        }

        boolean isLayoutRtl = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Example in LTR: paddingLeft 20, horizontalOffset 0 and a background left padding of 16
        // give 20 + 0 - 16 = 4. RTL measures from the right edge and also subtracts
        // horizontalInset.
        dropDownHorizontalOffset = isLayoutRtl
                ? spinnerWidth - spinnerPaddingRight - horizontalInset - horizontalOffset + hOffset
                : spinnerPaddingLeft + horizontalOffset + hOffset;
    }
}

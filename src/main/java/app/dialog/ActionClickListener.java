/*
 * Runs one of several click actions, chosen by the integer code given at construction, against a
 * target object of matching type. Code 0 shows a "not enough Gold" toast using the target dialog's
 * context. Code 2 clears an input and refreshes the field. Code 3 calls reset. Any other code
 * switches a text view between masked and plain text.
 */
package app.dialog;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cd.UiHelpers;
import z8.ClearableField;
import z8.PasswordField;
import z8.ResetHandler;

public final class ActionClickListener implements View.OnClickListener
{
    public final Object target;
    public final int actionCode;

    public ActionClickListener(Object target1, int actionCode1)
    {
        this.actionCode = actionCode1;

        this.target = target1;
    }

    @Override
    public final void onClick(View view)
    {
        // Each code expects a particular target type, and the target is cast only when clicked, so
        // a mismatched code and target pair fails with ClassCastException at click time.
        switch (this.actionCode)
        {
            case 3:
                ((ResetHandler) this.target).reset(); break;
            case 2:
                ClearableField field = ((ClearableField) this.target);

                if (field.input != null)
                {
                    Editable text = field.input.getText();

                    if (text != null)
                        text.clear();

                    field.refresh();
                }
                break;
            case 1:
                ((com.google.android.material.datepicker.m_2) this.target).r0();
                throw null;
            case 0:
                UiHelpers.showToast(((BulkCraftDialog) this.target).getContext(), "You don't have enough Gold to proceed."); break;
            default:
                PasswordField field1 = ((PasswordField) this.target);

                if (field1.textView != null)
                {
                    // The caret position is saved before the transformation method is swapped and
                    // restored afterwards, so the caret keeps its place.
                    int i = field1.textView.getSelectionEnd();

                    // If the text is currently masked, removing the method shows plain text;
                    // otherwise masking is applied.
                    if (field1.textView != null && (field1.textView.getTransformationMethod() instanceof PasswordTransformationMethod))
                        field1.textView.setTransformationMethod(null);
                    else
                        field1.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    // getSelectionEnd returns -1 when there is no selection, so restoring is
                    // skipped in that case.
                    if (i >= 0)
                        field1.textView.setSelection(i);

                    field1.refresh();
                }
        }
    }
}

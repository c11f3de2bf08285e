/*
 * Binds the list item layout, whose root view is itself the only bound TextView. It is suited to
 * one row per inflate, with the inflate overloads leading to bind as in the other bindings.
 */
package com.draleto.accessapp.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draleto.accessapp.prod.R;

/**
 * View binding for layout/item_list.xml: its root and each view that has an id.
 */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemListBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked; a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root is the text view itself, so rootView and itemText
    // always refer to the same object. A root of any other type throws ClassCastException.
    TextView itemText = (TextView) rootView;
    return new ItemListBinding((TextView) rootView, itemText);
  }
}

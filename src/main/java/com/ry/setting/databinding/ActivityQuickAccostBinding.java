/*
 * Typed access to the quick-accost activity layout: the LinearLayoutCompat root, a MagicIndicator,
 * a tips text view and a ViewPager2. inflate(inflater) delegates to the three-argument inflate,
 * which delegates to bind. bind resolves the children in the order indicator, tips, pager and
 * throws on the first one it cannot find.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ry.setting.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQuickAccostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQuickAccostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator,
      @NonNull AppCompatTextView tvTips,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickAccostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true would fail at addView, so callers that
    // attach must pass a container.
    View root = inflater.inflate(R.layout.activity_quick_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickAccostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping construction and reaching the throw with
    // id set to the missing view.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQuickAccostBinding((LinearLayoutCompat) rootView, magicIndicator, tvTips, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/viewPager when the
    // pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a test layout, each passed in once by the constructor and kept in a final
 * field: an arc layout, a back area, a title and search row, province, city and county rows with
 * their texts, a loading layout, a list and a container. No bindable variables are declared, so
 * the concrete binding has nothing to observe or write.
 */
package com.prironor.nbjk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prironor.nbjk.widget.ArcLayout;
import com.prironor.nbjk.widget.LoadDataLayout;

public abstract class ActivityTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RelativeLayout countyLayout;

  @NonNull
  public final AppCompatTextView countyText;

  @NonNull
  public final LoadDataLayout dataLoadLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayoutCompat provinceListLayout;

  @NonNull
  public final RelativeLayout provinceLayout;

  @NonNull
  public final AppCompatTextView provinceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout seriesTitleLayout;

  @NonNull
  public final AppCompatEditText titleEditText;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcLayout arcLayout, RelativeLayout cityLayout, AppCompatTextView cityText,
      FrameLayout containerLayout, RelativeLayout countyLayout, AppCompatTextView countyText,
      LoadDataLayout dataLoadLayout, FrameLayout backLayout,
      LinearLayoutCompat provinceListLayout, RelativeLayout provinceLayout,
      AppCompatTextView provinceText, RecyclerView recyclerView, AppCompatImageView searchIcon,
      RelativeLayout seriesTitleLayout, AppCompatEditText titleEditText,
      AppCompatTextView titleText) {
    // Passes the local field count to ViewDataBinding before any view field is assigned; the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.containerLayout = containerLayout;
    this.countyLayout = countyLayout;
    this.countyText = countyText;
    this.dataLoadLayout = dataLoadLayout;
    this.backLayout = backLayout;
    this.provinceListLayout = provinceListLayout;
    this.provinceLayout = provinceLayout;
    this.provinceText = provinceText;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.seriesTitleLayout = seriesTitleLayout;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
  }
}

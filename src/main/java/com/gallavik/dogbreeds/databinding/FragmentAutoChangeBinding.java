/*
 * Holds typed references to the views of the fragment_auto_change layout so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up 33
 * child views by id and throws a NullPointerException naming the first absent one. The resulting
 * object keeps the FrameLayout root and each child in final fields, so its references never change
 * and a re-inflated tree needs a new bind.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

public final class FragmentAutoChangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it is given
   * to FrameLayout, so a root of any other class fails with a ClassCastException, but only after
   * all 33 child lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allImagesSubtitle;

  /**
   * Typed as FrameLayout because the field's type follows the class of the view bind finds under
   * this id. A view there that is not a FrameLayout throws ClassCastException during bind, and
   * callers get only FrameLayout and View methods without a cast.
   */
  @NonNull
  public final FrameLayout autoChangerButton;

  @NonNull
  public final Switch autoChangerSwitch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ListView categoresListView;

  @NonNull
  public final FrameLayout categoriesLayout;

  @NonNull
  public final ScrollView categoriesScrollView;

  @NonNull
  public final TextView categoriesSubtitle;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryLayoutButtonTitle;

  @NonNull
  public final TextView categoryListSubtitle;

  @NonNull
  public final Button categorySelectorCloseButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout installLayout;

  @NonNull
  public final TextView installLayoutButtonTitle;

  @NonNull
  public final TextView installSubtitle;

  @NonNull
  public final CheckBox onLockCheckBox;

  @NonNull
  public final LinearLayout onLockLayout;

  @NonNull
  public final TextView onLockLayoutButtonTitle;

  @NonNull
  public final LinearLayout spanLayout;

  @NonNull
  public final TextView spanLayoutButtonTitle;

  /**
   * This and the other five spanSelector RadioButton fields are looked up one by one in bind.
   * Nothing in this class links them, so which one is checked at a time is left to the layout and
   * the code that uses the binding.
   */
  @NonNull
  public final RadioButton spanSelector15minuteButton;

  @NonNull
  public final RadioButton spanSelector1HourButton;

  @NonNull
  public final RadioButton spanSelector2hoursButton;

  @NonNull
  public final RadioButton spanSelector30minuteButton;

  @NonNull
  public final RadioButton spanSelector4hoursButton;

  @NonNull
  public final Button spanSelectorCloseButton;

  @NonNull
  public final FrameLayout spanSelectorLayout;

  @NonNull
  public final RadioButton spanSelectorOnceADayButton;

  @NonNull
  public final TextView spanSubtitle;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final LinearLayout useWallpaperFromButton;

  @NonNull
  public final TextView useWallpaperFromButtonTitle;

  /**
   * Private, so every instance comes from bind, which has already ensured each argument is
   * non-null. The constructor only stores the references and checks nothing itself.
   */
  private FragmentAutoChangeBinding(@NonNull FrameLayout rootView, @NonNull TextView allImagesSubtitle,
      @NonNull FrameLayout autoChangerButton, @NonNull Switch autoChangerSwitch,
      @NonNull ImageView backButton, @NonNull ListView categoresListView,
      @NonNull FrameLayout categoriesLayout, @NonNull ScrollView categoriesScrollView,
      @NonNull TextView categoriesSubtitle, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryLayoutButtonTitle, @NonNull TextView categoryListSubtitle,
      @NonNull Button categorySelectorCloseButton, @NonNull LinearLayout content,
      @NonNull LinearLayout installLayout, @NonNull TextView installLayoutButtonTitle,
      @NonNull TextView installSubtitle, @NonNull CheckBox onLockCheckBox,
      @NonNull LinearLayout onLockLayout, @NonNull TextView onLockLayoutButtonTitle,
      @NonNull LinearLayout spanLayout, @NonNull TextView spanLayoutButtonTitle,
      @NonNull RadioButton spanSelector15minuteButton, @NonNull RadioButton spanSelector1HourButton,
      @NonNull RadioButton spanSelector2hoursButton,
      @NonNull RadioButton spanSelector30minuteButton,
      @NonNull RadioButton spanSelector4hoursButton, @NonNull Button spanSelectorCloseButton,
      @NonNull FrameLayout spanSelectorLayout,
      @NonNull RadioButton spanSelectorOnceADayButton, @NonNull TextView spanSubtitle,
      @NonNull Toolbar toolbarMain, @NonNull LinearLayout useWallpaperFromButton,
      @NonNull TextView useWallpaperFromButtonTitle) {
    this.rootView = rootView;
    this.allImagesSubtitle = allImagesSubtitle;
    this.autoChangerButton = autoChangerButton;
    this.autoChangerSwitch = autoChangerSwitch;
    this.backButton = backButton;
    this.categoresListView = categoresListView;
    this.categoriesLayout = categoriesLayout;
    this.categoriesScrollView = categoriesScrollView;
    this.categoriesSubtitle = categoriesSubtitle;
    this.categoryLayout = categoryLayout;
    this.categoryLayoutButtonTitle = categoryLayoutButtonTitle;
    this.categoryListSubtitle = categoryListSubtitle;
    this.categorySelectorCloseButton = categorySelectorCloseButton;
    this.content = content;
    this.installLayout = installLayout;
    this.installLayoutButtonTitle = installLayoutButtonTitle;
    this.installSubtitle = installSubtitle;
    this.onLockCheckBox = onLockCheckBox;
    this.onLockLayout = onLockLayout;
    this.onLockLayoutButtonTitle = onLockLayoutButtonTitle;
    this.spanLayout = spanLayout;
    this.spanLayoutButtonTitle = spanLayoutButtonTitle;
    this.spanSelector15minuteButton = spanSelector15minuteButton;
    this.spanSelector1HourButton = spanSelector1HourButton;
    this.spanSelector2hoursButton = spanSelector2hoursButton;
    this.spanSelector30minuteButton = spanSelector30minuteButton;
    this.spanSelector4hoursButton = spanSelector4hoursButton;
    this.spanSelectorCloseButton = spanSelectorCloseButton;
    this.spanSelectorLayout = spanSelectorLayout;
    this.spanSelectorOnceADayButton = spanSelectorOnceADayButton;
    this.spanSubtitle = spanSubtitle;
    this.toolbarMain = toolbarMain;
    this.useWallpaperFromButton = useWallpaperFromButton;
    this.useWallpaperFromButtonTitle = useWallpaperFromButtonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root narrowed from View to FrameLayout, and the same object on every
    // call.
    return rootView;
  }

  /**
   * Inflates with no parent. Layout parameters declared on the root element are therefore not
   * resolved against any container, and the new tree is attached to nothing; the caller adds
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAutoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and uses parent only to build the root's layout
    // parameters. With true, the inflater would return parent instead of the layout root, and bind
    // would then cast and search the wrong view. Attaching, when asked, is done in the next step.
    View root = inflater.inflate(R.layout.fragment_auto_change, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id in a fixed order and builds the binding, or
   * throws when any one is absent. It accepts any tree inflated from this layout, not only one
   * from the inflate methods here, and never returns null.
   */
  @NonNull
  public static FragmentAutoChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and so skips the return at its end,
    // which means the code after the block runs only on a missing view. id is written before every
    // lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.allImagesSubtitle;
      // findChildViewById returns null when no view with this id lies under rootView. Its result
      // is assigned to a typed local, so a view of an unrelated class under this id throws
      // ClassCastException here instead of taking the null path.
      TextView allImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (allImagesSubtitle == null) {
        break missingId;
      }

      // Lookups run in field order, so if several views are absent only the first is reported. For
      // example, with autoChangerButton and spanSubtitle both gone, the message names
      // autoChangerButton.
      id = R.id.autoChangerButton;
      FrameLayout autoChangerButton = ViewBindings.findChildViewById(rootView, id);
      if (autoChangerButton == null) {
        break missingId;
      }

      id = R.id.autoChangerSwitch;
      Switch autoChangerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoChangerSwitch == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoresListView;
      ListView categoresListView = ViewBindings.findChildViewById(rootView, id);
      if (categoresListView == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      FrameLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categoriesScrollView;
      ScrollView categoriesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesScrollView == null) {
        break missingId;
      }

      id = R.id.categoriesSubtitle;
      TextView categoriesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSubtitle == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryLayoutButtonTitle;
      TextView categoryLayoutButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.categoryListSubtitle;
      TextView categoryListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryListSubtitle == null) {
        break missingId;
      }

      id = R.id.categorySelectorCloseButton;
      Button categorySelectorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorCloseButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.installLayout;
      LinearLayout installLayout = ViewBindings.findChildViewById(rootView, id);
      if (installLayout == null) {
        break missingId;
      }

      id = R.id.installLayoutButtonTitle;
      TextView installLayoutButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (installLayoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.installSubtitle;
      TextView installSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (installSubtitle == null) {
        break missingId;
      }

      id = R.id.onLockCheckBox;
      CheckBox onLockCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onLockCheckBox == null) {
        break missingId;
      }

      id = R.id.onLockLayout;
      LinearLayout onLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLockLayout == null) {
        break missingId;
      }

      id = R.id.onLockLayoutButtonTitle;
      TextView onLockLayoutButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (onLockLayoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.spanLayout;
      LinearLayout spanLayout = ViewBindings.findChildViewById(rootView, id);
      if (spanLayout == null) {
        break missingId;
      }

      id = R.id.spanLayoutButtonTitle;
      TextView spanLayoutButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (spanLayoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.spanSelector15minuteButton;
      RadioButton spanSelector15minuteButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelector15minuteButton == null) {
        break missingId;
      }

      id = R.id.spanSelector1HourButton;
      RadioButton spanSelector1HourButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelector1HourButton == null) {
        break missingId;
      }

      id = R.id.spanSelector2hoursButton;
      RadioButton spanSelector2hoursButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelector2hoursButton == null) {
        break missingId;
      }

      id = R.id.spanSelector30minuteButton;
      RadioButton spanSelector30minuteButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelector30minuteButton == null) {
        break missingId;
      }

      id = R.id.spanSelector4hoursButton;
      RadioButton spanSelector4hoursButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelector4hoursButton == null) {
        break missingId;
      }

      id = R.id.spanSelectorCloseButton;
      Button spanSelectorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelectorCloseButton == null) {
        break missingId;
      }

      id = R.id.spanSelectorLayout;
      FrameLayout spanSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (spanSelectorLayout == null) {
        break missingId;
      }

      id = R.id.spanSelectorOnceADayButton;
      RadioButton spanSelectorOnceADayButton = ViewBindings.findChildViewById(rootView, id);
      if (spanSelectorOnceADayButton == null) {
        break missingId;
      }

      id = R.id.spanSubtitle;
      TextView spanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spanSubtitle == null) {
        break missingId;
      }

      // The id is the snake_case toolbar_main while the field is toolbarMain; every other id in
      // this layout matches its field name exactly. The view found must be an
      // android.widget.Toolbar, the type imported above.
      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.useWallpaperFromButton;
      LinearLayout useWallpaperFromButton = ViewBindings.findChildViewById(rootView, id);
      if (useWallpaperFromButton == null) {
        break missingId;
      }

      id = R.id.useWallpaperFromButtonTitle;
      TextView useWallpaperFromButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (useWallpaperFromButtonTitle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. Arguments must follow the
      // constructor's parameter order exactly: many neighbours share a type, such as the TextView
      // titles and subtitles or the RadioButtons, so a swap would still compile but wire a field
      // to the wrong view.
      return new FragmentAutoChangeBinding((FrameLayout) rootView, allImagesSubtitle,
          autoChangerButton, autoChangerSwitch, backButton, categoresListView, categoriesLayout,
          categoriesScrollView, categoriesSubtitle, categoryLayout, categoryLayoutButtonTitle,
          categoryListSubtitle, categorySelectorCloseButton, content, installLayout,
          installLayoutButtonTitle, installSubtitle, onLockCheckBox, onLockLayout,
          onLockLayoutButtonTitle, spanLayout, spanLayoutButtonTitle, spanSelector15minuteButton,
          spanSelector1HourButton, spanSelector2hoursButton, spanSelector30minuteButton,
          spanSelector4hoursButton, spanSelectorCloseButton, spanSelectorLayout,
          spanSelectorOnceADayButton, spanSubtitle, toolbarMain, useWallpaperFromButton,
          useWallpaperFromButtonTitle);
    }
    // Converts the numeric id into its full resource name, of the form
    // com.gallavik.dogbreeds:id/spanSubtitle for the spanSubtitle lookup, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers treat every field of a returned binding as
    // set. One call reports only the first missing id, so restoring it may expose the next one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a row of equal-width tags, one per string passed to setData, each with an arrow drawable
 * that follows whether that tag is open. A tap toggles the tapped tag's TagGroup open flag,
 * records its position in clickIndex and reports the position and new state to the
 * OnTagClickListener. selectTextHighLight, defaultStatus and closeIocn then act on the tag at
 * clickIndex. The arrow colour comes from comparing the shown text with the original string in
 * defultText: gray while they match, red once a different text is showing.
 */
package com.uni.taggroupview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagGroupView extends LinearLayout {
  /**
   * Original strings, kept so the shown text can be compared with them and reset to them; their
   * indexes match tagGroups and the child views.
   */
  String[] defultText;
  List<TagGroup> tagGroups;
  private OnTagClickListener          onTagClickListener;

  /**
   * 选中文字
   */
  private int selectTextColor;
  /**
   * 当前选中的item
   */
  private int clickIndex = -1;

  /**
   * Arrow drawables: the first two are the gray down and up arrows and the last two the red ones,
   * as loaded in init; setters can replace them.
   */
  private Drawable mDIocn;
  private Drawable mUpIocn;
  private Drawable mDRedIocn;
  private Drawable mUpRedIcon;

  public TagGroupView(Context context) {
    super(context);
    init();
  }

  public TagGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TagGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs from every constructor, so setData and the icon helpers can reuse the four arrow
   * drawables.
   */
  public void init(){
    selectTextColor = Color.RED;
    mDIocn      = getResources().getDrawable(R.mipmap.ic_gray_down,null);
    mUpIocn     = getResources().getDrawable(R.mipmap.ic_gray_up,null);
    mDRedIocn   = getResources().getDrawable(R.mipmap.ic_red_down,null);
    mUpRedIcon  = getResources().getDrawable(R.mipmap.ic_red_up,null);
  }

  /**
   * Rebuilds every tag from scratch; clearing the children and resetting clickIndex to -1 keeps
   * the child index, the tagGroups index and the defultText index equal for each tag.
   */
  public void setData(String [] defultText){

    removeAllViews();
    clickIndex  = -1;
    tagGroups   = new ArrayList<>();
    this.defultText = defultText;

    for (String s : defultText) {
      tagGroups.add(new TagGroup(s));
    }

    for (int i = 0; i < tagGroups.size(); i++) {
      final TagGroup      tagGroup = tagGroups.get(i);
      // With a null parent the attach flag has no effect and the layout's root params are dropped,
      // so explicit LayoutParams are set below.
      View rootView                = LayoutInflater.from(getContext()).inflate(R.layout.tag_group_view, null, true);
      final TextView tagTextView   = rootView.findViewById(R.id.textView);
      // MATCH_PARENT with weight 1 splits the row's width evenly, so three strings give each tag a
      // third.
      LayoutParams   layoutParams  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      layoutParams.weight  = 1;
      layoutParams.gravity = Gravity.CENTER | Gravity.CENTER;

      rootView.setLayoutParams(layoutParams);
      tagTextView.setText(tagGroup.getText());
      tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,mDIocn,null);

      final int finalI = i;
      rootView.setOnClickListener(v -> {
            // clickIndex must be set before getOpenIcon or getCloseIcon runs, because both read
            // the child at clickIndex.
            clickIndex = finalI;
            if(!tagGroup.isOpen()){
              tagGroup.setOpen(true);
              tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,getOpenIcon(),null);
            }else{
              tagGroup.setOpen(false);
              tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,getCloseIcon(),null);
            }
            // The listener gets the state after the toggle, so true means the tag was just opened.
            if (onTagClickListener != null) {
              onTagClickListener.onClick(v,finalI,tagGroup.isOpen());
            }
          }
      );
      addView(rootView);
    }
  }

  /**
   * Shows the chosen text on the last clicked tag and closes it. Nothing happens for null or empty
   * text, before setData, or before any click. Choosing the original string again restores black
   * text, and any other text gets selectTextColor; the text is set first so that getCloseIcon
   * picks the gray or red arrow to match it.
   */
  public void selectTextHighLight(String text){
    if(text == null || text.length() == 0 || defultText == null || clickIndex == -1 ){
      return;
    }

    String tagText  = defultText[clickIndex];
    TextView tagTextView   = getChildAt(clickIndex).findViewById(R.id.textView);
    tagTextView.setText(text);
    if(tagText.equals(text)){
      tagTextView.setTextColor(Color.BLACK);
    }else{
      tagTextView.setTextColor(selectTextColor);
    }
    tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,getCloseIcon(),null);
    tagGroups.get(clickIndex).setOpen(false);
  }


  /**
   * Puts the last clicked tag back to its original text, black colour, gray down arrow and closed
   * state; it indexes with clickIndex, so it needs a click since the last setData.
   */
  public void defaultStatus() {
    String tagText       = defultText[clickIndex];
    TextView tagTextView = getChildAt(clickIndex).findViewById(R.id.textView);
    tagTextView.setText(tagText);
    tagTextView.setTextColor(Color.BLACK);
    tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,mDIocn,null);
    tagGroups.get(clickIndex).setOpen(false);
  }

  /**
   * Closes the last clicked tag and keeps its text; the arrow stays red if a different text is
   * showing.
   */
  public void closeIocn(){
    TextView tagTextView   = getChildAt(clickIndex).findViewById(R.id.textView);
    tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,getCloseIcon(),null);
    tagGroups.get(clickIndex).setOpen(false);
  }

  /**
   * Equal text gives the gray down arrow and different text the red one; for example, an original
   * of Price now showing Low gives red.
   */
  private Drawable getCloseIcon(){
    String tagText  = defultText[clickIndex];
    TextView tagTextView   = getChildAt(clickIndex).findViewById(R.id.textView);
    CharSequence selectText = tagTextView.getText();
    if(selectText.equals(tagText)){
      return mDIocn;
    }else{
      return mDRedIocn;
    }
  }

  private Drawable getOpenIcon(){
    String tagText  = defultText[clickIndex];
    TextView tagTextView   = getChildAt(clickIndex).findViewById(R.id.textView);
    CharSequence selectText = tagTextView.getText();
    if(selectText.equals(tagText)){
      return mUpIocn;
    }else{
      return mUpRedIcon;
    }
  }

  public int getSelectTextColor() {
    return selectTextColor;
  }

  public void setSelectTextColor(int selectTextColor) {
    this.selectTextColor = selectTextColor;
  }


  public Drawable getmUpRedIcon() {
    return mUpRedIcon;
  }

  public void setmUpRedIcon(Drawable mUpRedIcon) {
    this.mUpRedIcon = mUpRedIcon;
  }

  public static class TagGroup {
    private String text;
    private boolean isOpen = false;
    public TagGroup(String text) {
      this.text = text;
    }
    public String getText() {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

    public boolean isOpen() {
      return isOpen;
    }

    public void setOpen(boolean open) {
      isOpen = open;
    }
  }

  public void setmDIocn(Drawable mDIocn) {
    this.mDIocn = mDIocn;
  }

  public void setmUpIocn(Drawable mUpIocn) {
    this.mUpIocn = mUpIocn;
  }

  public void setmDRedIocn(Drawable mDRedIocn) {
    this.mDRedIocn = mDRedIocn;
  }

  public TagGroupView setOnTabChangeListener(OnTagClickListener onTabChangeListener) {
    this.onTagClickListener = onTabChangeListener;
    return this;
  }

  /**
   * position is the tag's index in the row, and isOpen is its state after the tap.
   */
  public interface OnTagClickListener {
    void onClick(View tab, int position, boolean isOpen);
  }
}

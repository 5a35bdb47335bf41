/*
 * Holds a result record made of a code string, a reason string and four nested holders of
 * per-channel settings: two hold values and two hold descriptive information. Each nested type is
 * a static class with one String field per channel attribute for channels 03 through 08, plus a
 * getter and setter for each field. Nothing here reads, checks or combines the values. Callers
 * fill the object through the setters, or through a binder that uses them, and then read it back
 * through the getters. Every field starts as null and stays null until its setter runs, so readers
 * must expect null at each level.
 */
package com.wd.shijingcarshared.bean;

/**
 * Has only the implicit no-argument constructor, so an instance is created empty and filled
 * afterwards. It does not override equals, hashCode or toString, so two instances with the same
 * contents still compare unequal with equals.
 */
public class OpenChannelInfo {
  /**
   * Kept as text and never parsed or compared in this class. An empty string and null are both
   * accepted and remain distinct.
   */
  private String code;
  /**
   * Paired with code but independent of it, since setting one leaves the other unchanged. A reused
   * instance can therefore hold a reason left over from an earlier fill.
   */
  private String reason;

  /**
   * Value settings for the six channels. It stays null until setControl_config_open is called, so
   * reading channel data needs a null check on this holder before any of its getters.
   */
  private ControlConfigOpenDTO control_config_open;
  /**
   * Has the same 24 field names as control_config_open but is a separate type with no common
   * parent. One cannot be assigned to the other, and copying between them means calling each
   * getter and setter pair.
   */
  private ControlConfigOpenCustomDTO control_config_open_custom;

  /**
   * Holds the switch, introduce and icon strings for channels 03 to 08. Its type is unrelated to
   * control_config_open even though both cover the same channel numbers, so only that shared
   * number links a channel's entries here to its entries there.
   */
  private ControlConfiginformationDTO control_information_config_open;
  /**
   * Uses the same 18 field names as control_information_config_open in a distinct type. The two
   * are set independently, so either may be null while the other is filled.
   */
  private ControlConfiginformationCustomDTO control_information_config_open_custom;

  /**
   * Returns the stored reference itself, not a copy, so changes made through the returned holder
   * show up in this object.
   */
  public ControlConfiginformationDTO getControl_information_config_open() {
    return control_information_config_open;
  }

  /**
   * Keeps the passed reference, null included. Later changes the caller makes to that holder are
   * seen through this object, and passing null drops the previous holder.
   */
  public void setControl_information_config_open(ControlConfiginformationDTO control_information_config_open) {
    this.control_information_config_open = control_information_config_open;
  }

  /**
   * Returns null when the custom information holder was never set, even if the non-custom one was.
   */
  public ControlConfiginformationCustomDTO getControl_information_config_open_custom() {
    return control_information_config_open_custom;
  }

  /**
   * Replaces any earlier holder wholesale; its fields are not merged with those of the previous
   * one.
   */
  public void setControl_information_config_open_custom(ControlConfiginformationCustomDTO control_information_config_open_custom) {
    this.control_information_config_open_custom = control_information_config_open_custom;
  }

  /**
   * Returns null until setCode runs, since no default code is supplied.
   */
  public String getCode() {
    return code;
  }

  /**
   * Stores the string unchanged, with no trimming or case folding, so callers comparing codes must
   * match the exact text.
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Returns null when no reason was stored.
   */
  public String getReason() {
    return reason;
  }

  /**
   * Accepts any string, even when code is absent, because the class does not require both to be
   * set together.
   */
  public void setReason(String reason) {
    this.reason = reason;
  }

  /**
   * Gives direct access to the held object, so writing a channel value through it edits this
   * object's settings too.
   */
  public ControlConfigOpenDTO getControl_config_open() {
    return control_config_open;
  }

  /**
   * JavaBeans-style introspection derives the property name control_config_open from this accessor
   * pair. Renaming the pair changes that name for any name-based mapping.
   */
  public void setControl_config_open(ControlConfigOpenDTO control_config_open) {
    this.control_config_open = control_config_open;
  }

  /**
   * Independent of getControl_config_open: a non-null result here says nothing about whether the
   * non-custom holder is set.
   */
  public ControlConfigOpenCustomDTO getControl_config_open_custom() {
    return control_config_open_custom;
  }

  /**
   * Holds the given reference without copying. If a caller reuses one custom holder, it can end up
   * shared by several OpenChannelInfo instances.
   */
  public void setControl_config_open_custom(ControlConfigOpenCustomDTO control_config_open_custom) {
    this.control_config_open_custom = control_config_open_custom;
  }

  /**
   * Describes six channels, 03 through 08, with four strings each: a base value and values for on,
   * off and default. All are plain text with no conversion, so any numeric or boolean meaning is
   * left to whoever reads these strings.
   */
  public static class ControlConfigOpenDTO{

    /**
     * Each channel's group follows one naming pattern: the base name, then _value_on, _value_off
     * and _value_default. The pattern repeats unchanged for 04 to 08, so adding a channel means
     * adding four fields and eight accessors by hand.
     */
    private String channel_open_03;
    /**
     * Stored independently of channel_open_03. Nothing enforces that it differs from the off value
     * or matches the default.
     */
    private String channel_open_03_value_on;
    private String channel_open_03_value_off;
    /**
     * Kept as its own field rather than derived from on or off, so it stays null unless set, even
     * when both of those are filled.
     */
    private String channel_open_03_value_default;
    private String channel_open_04;
    private String channel_open_04_value_on;
    private String channel_open_04_value_off;
    private String channel_open_04_value_default;
    private String channel_open_05;
    private String channel_open_05_value_on;
    private String channel_open_05_value_off;
    private String channel_open_05_value_default;
    private String channel_open_06;
    private String channel_open_06_value_on;
    private String channel_open_06_value_off;
    private String channel_open_06_value_default;
    private String channel_open_07;
    private String channel_open_07_value_on;
    private String channel_open_07_value_off;
    private String channel_open_07_value_default;
    private String channel_open_08;
    private String channel_open_08_value_on;
    private String channel_open_08_value_off;
    private String channel_open_08_value_default;

    /**
     * Returns null if this channel was never set; there is no fallback to the default field.
     */
    public String getChannel_open_03() {
      return channel_open_03;
    }

    /**
     * Writes only the base field and leaves the on, off and default fields of channel 03
     * untouched.
     */
    public void setChannel_open_03(String channel_open_03) {
      this.channel_open_03 = channel_open_03;
    }

    public String getChannel_open_03_value_on() {
      return channel_open_03_value_on;
    }

    public void setChannel_open_03_value_on(String channel_open_03_value_on) {
      this.channel_open_03_value_on = channel_open_03_value_on;
    }

    public String getChannel_open_03_value_off() {
      return channel_open_03_value_off;
    }

    public void setChannel_open_03_value_off(String channel_open_03_value_off) {
      this.channel_open_03_value_off = channel_open_03_value_off;
    }

    public String getChannel_open_03_value_default() {
      return channel_open_03_value_default;
    }

    public void setChannel_open_03_value_default(String channel_open_03_value_default) {
      this.channel_open_03_value_default = channel_open_03_value_default;
    }

    /**
     * Follows the same contract as the channel 03 getter, returning the stored string or null.
     */
    public String getChannel_open_04() {
      return channel_open_04;
    }

    public void setChannel_open_04(String channel_open_04) {
      this.channel_open_04 = channel_open_04;
    }

    public String getChannel_open_04_value_on() {
      return channel_open_04_value_on;
    }

    public void setChannel_open_04_value_on(String channel_open_04_value_on) {
      this.channel_open_04_value_on = channel_open_04_value_on;
    }

    public String getChannel_open_04_value_off() {
      return channel_open_04_value_off;
    }

    public void setChannel_open_04_value_off(String channel_open_04_value_off) {
      this.channel_open_04_value_off = channel_open_04_value_off;
    }

    public String getChannel_open_04_value_default() {
      return channel_open_04_value_default;
    }

    public void setChannel_open_04_value_default(String channel_open_04_value_default) {
      this.channel_open_04_value_default = channel_open_04_value_default;
    }

    /**
     * Channel 05 reads one string with no link to channels 04 or 06.
     */
    public String getChannel_open_05() {
      return channel_open_05;
    }

    public void setChannel_open_05(String channel_open_05) {
      this.channel_open_05 = channel_open_05;
    }

    public String getChannel_open_05_value_on() {
      return channel_open_05_value_on;
    }

    public void setChannel_open_05_value_on(String channel_open_05_value_on) {
      this.channel_open_05_value_on = channel_open_05_value_on;
    }

    public String getChannel_open_05_value_off() {
      return channel_open_05_value_off;
    }

    public void setChannel_open_05_value_off(String channel_open_05_value_off) {
      this.channel_open_05_value_off = channel_open_05_value_off;
    }

    public String getChannel_open_05_value_default() {
      return channel_open_05_value_default;
    }

    public void setChannel_open_05_value_default(String channel_open_05_value_default) {
      this.channel_open_05_value_default = channel_open_05_value_default;
    }

    /**
     * Each channel's four fields are read separately, so a caller needing all of channel 06 makes
     * four calls.
     */
    public String getChannel_open_06() {
      return channel_open_06;
    }

    public void setChannel_open_06(String channel_open_06) {
      this.channel_open_06 = channel_open_06;
    }

    public String getChannel_open_06_value_on() {
      return channel_open_06_value_on;
    }

    public void setChannel_open_06_value_on(String channel_open_06_value_on) {
      this.channel_open_06_value_on = channel_open_06_value_on;
    }

    public String getChannel_open_06_value_off() {
      return channel_open_06_value_off;
    }

    public void setChannel_open_06_value_off(String channel_open_06_value_off) {
      this.channel_open_06_value_off = channel_open_06_value_off;
    }

    public String getChannel_open_06_value_default() {
      return channel_open_06_value_default;
    }

    public void setChannel_open_06_value_default(String channel_open_06_value_default) {
      this.channel_open_06_value_default = channel_open_06_value_default;
    }

    /**
     * Channel numbers in accessor names are two-digit and zero-padded, so channel 7 is reached
     * only through names containing 07.
     */
    public String getChannel_open_07() {
      return channel_open_07;
    }

    public void setChannel_open_07(String channel_open_07) {
      this.channel_open_07 = channel_open_07;
    }

    public String getChannel_open_07_value_on() {
      return channel_open_07_value_on;
    }

    public void setChannel_open_07_value_on(String channel_open_07_value_on) {
      this.channel_open_07_value_on = channel_open_07_value_on;
    }

    public String getChannel_open_07_value_off() {
      return channel_open_07_value_off;
    }

    public void setChannel_open_07_value_off(String channel_open_07_value_off) {
      this.channel_open_07_value_off = channel_open_07_value_off;
    }

    public String getChannel_open_07_value_default() {
      return channel_open_07_value_default;
    }

    public void setChannel_open_07_value_default(String channel_open_07_value_default) {
      this.channel_open_07_value_default = channel_open_07_value_default;
    }

    /**
     * Channel 08 is the highest channel this type holds, and no fields exist beyond it.
     */
    public String getChannel_open_08() {
      return channel_open_08;
    }

    public void setChannel_open_08(String channel_open_08) {
      this.channel_open_08 = channel_open_08;
    }

    public String getChannel_open_08_value_on() {
      return channel_open_08_value_on;
    }

    public void setChannel_open_08_value_on(String channel_open_08_value_on) {
      this.channel_open_08_value_on = channel_open_08_value_on;
    }

    public String getChannel_open_08_value_off() {
      return channel_open_08_value_off;
    }

    public void setChannel_open_08_value_off(String channel_open_08_value_off) {
      this.channel_open_08_value_off = channel_open_08_value_off;
    }

    public String getChannel_open_08_value_default() {
      return channel_open_08_value_default;
    }

    /**
     * Last setter of this type. Like the rest it returns void, so calls cannot be chained.
     */
    public void setChannel_open_08_value_default(String channel_open_08_value_default) {
      this.channel_open_08_value_default = channel_open_08_value_default;
    }
  }
  /**
   * Repeats the 24 fields and 48 accessors of ControlConfigOpenDTO in the same order. As a
   * separate type, it lets the outer class hold both sets side by side without one overwriting the
   * other.
   */
  public static class ControlConfigOpenCustomDTO{
    /**
     * Names match the non-custom type exactly, so a name-based copy between the two maps each
     * field to its one counterpart.
     */
    private String channel_open_03;
    private String channel_open_03_value_on;
    private String channel_open_03_value_off;
    private String channel_open_03_value_default;
    private String channel_open_04;
    private String channel_open_04_value_on;
    private String channel_open_04_value_off;
    private String channel_open_04_value_default;
    private String channel_open_05;
    private String channel_open_05_value_on;
    private String channel_open_05_value_off;
    private String channel_open_05_value_default;
    private String channel_open_06;
    private String channel_open_06_value_on;
    private String channel_open_06_value_off;
    private String channel_open_06_value_default;
    private String channel_open_07;
    private String channel_open_07_value_on;
    private String channel_open_07_value_off;
    private String channel_open_07_value_default;
    private String channel_open_08;
    private String channel_open_08_value_on;
    private String channel_open_08_value_off;
    private String channel_open_08_value_default;

    /**
     * Reads only this custom holder and does not fall back to the non-custom channel 03 value when
     * this one is null.
     */
    public String getChannel_open_03() {
      return channel_open_03;
    }

    /**
     * Leaves channel_open_03 in ControlConfigOpenDTO unchanged, even when both holders are
     * attached to the same OpenChannelInfo.
     */
    public void setChannel_open_03(String channel_open_03) {
      this.channel_open_03 = channel_open_03;
    }

    public String getChannel_open_03_value_on() {
      return channel_open_03_value_on;
    }

    public void setChannel_open_03_value_on(String channel_open_03_value_on) {
      this.channel_open_03_value_on = channel_open_03_value_on;
    }

    public String getChannel_open_03_value_off() {
      return channel_open_03_value_off;
    }

    public void setChannel_open_03_value_off(String channel_open_03_value_off) {
      this.channel_open_03_value_off = channel_open_03_value_off;
    }

    public String getChannel_open_03_value_default() {
      return channel_open_03_value_default;
    }

    public void setChannel_open_03_value_default(String channel_open_03_value_default) {
      this.channel_open_03_value_default = channel_open_03_value_default;
    }

    public String getChannel_open_04() {
      return channel_open_04;
    }

    public void setChannel_open_04(String channel_open_04) {
      this.channel_open_04 = channel_open_04;
    }

    public String getChannel_open_04_value_on() {
      return channel_open_04_value_on;
    }

    public void setChannel_open_04_value_on(String channel_open_04_value_on) {
      this.channel_open_04_value_on = channel_open_04_value_on;
    }

    public String getChannel_open_04_value_off() {
      return channel_open_04_value_off;
    }

    public void setChannel_open_04_value_off(String channel_open_04_value_off) {
      this.channel_open_04_value_off = channel_open_04_value_off;
    }

    public String getChannel_open_04_value_default() {
      return channel_open_04_value_default;
    }

    public void setChannel_open_04_value_default(String channel_open_04_value_default) {
      this.channel_open_04_value_default = channel_open_04_value_default;
    }

    /**
     * Channel 05 accessors behave like those for channel 03, each a plain read or write of one
     * string.
     */
    public String getChannel_open_05() {
      return channel_open_05;
    }

    public void setChannel_open_05(String channel_open_05) {
      this.channel_open_05 = channel_open_05;
    }

    public String getChannel_open_05_value_on() {
      return channel_open_05_value_on;
    }

    public void setChannel_open_05_value_on(String channel_open_05_value_on) {
      this.channel_open_05_value_on = channel_open_05_value_on;
    }

    public String getChannel_open_05_value_off() {
      return channel_open_05_value_off;
    }

    public void setChannel_open_05_value_off(String channel_open_05_value_off) {
      this.channel_open_05_value_off = channel_open_05_value_off;
    }

    public String getChannel_open_05_value_default() {
      return channel_open_05_value_default;
    }

    public void setChannel_open_05_value_default(String channel_open_05_value_default) {
      this.channel_open_05_value_default = channel_open_05_value_default;
    }

    /**
     * Reading channel 06 here and in the non-custom holder can give different results, because
     * each keeps its own copy of the field.
     */
    public String getChannel_open_06() {
      return channel_open_06;
    }

    public void setChannel_open_06(String channel_open_06) {
      this.channel_open_06 = channel_open_06;
    }

    public String getChannel_open_06_value_on() {
      return channel_open_06_value_on;
    }

    public void setChannel_open_06_value_on(String channel_open_06_value_on) {
      this.channel_open_06_value_on = channel_open_06_value_on;
    }

    public String getChannel_open_06_value_off() {
      return channel_open_06_value_off;
    }

    public void setChannel_open_06_value_off(String channel_open_06_value_off) {
      this.channel_open_06_value_off = channel_open_06_value_off;
    }

    public String getChannel_open_06_value_default() {
      return channel_open_06_value_default;
    }

    public void setChannel_open_06_value_default(String channel_open_06_value_default) {
      this.channel_open_06_value_default = channel_open_06_value_default;
    }

    /**
     * A null return means only that this custom field was never set.
     */
    public String getChannel_open_07() {
      return channel_open_07;
    }

    public void setChannel_open_07(String channel_open_07) {
      this.channel_open_07 = channel_open_07;
    }

    public String getChannel_open_07_value_on() {
      return channel_open_07_value_on;
    }

    public void setChannel_open_07_value_on(String channel_open_07_value_on) {
      this.channel_open_07_value_on = channel_open_07_value_on;
    }

    public String getChannel_open_07_value_off() {
      return channel_open_07_value_off;
    }

    public void setChannel_open_07_value_off(String channel_open_07_value_off) {
      this.channel_open_07_value_off = channel_open_07_value_off;
    }

    public String getChannel_open_07_value_default() {
      return channel_open_07_value_default;
    }

    public void setChannel_open_07_value_default(String channel_open_07_value_default) {
      this.channel_open_07_value_default = channel_open_07_value_default;
    }

    /**
     * Channel 08 is again the highest channel, matching the non-custom value holder.
     */
    public String getChannel_open_08() {
      return channel_open_08;
    }

    public void setChannel_open_08(String channel_open_08) {
      this.channel_open_08 = channel_open_08;
    }

    public String getChannel_open_08_value_on() {
      return channel_open_08_value_on;
    }

    public void setChannel_open_08_value_on(String channel_open_08_value_on) {
      this.channel_open_08_value_on = channel_open_08_value_on;
    }

    public String getChannel_open_08_value_off() {
      return channel_open_08_value_off;
    }

    public void setChannel_open_08_value_off(String channel_open_08_value_off) {
      this.channel_open_08_value_off = channel_open_08_value_off;
    }

    public String getChannel_open_08_value_default() {
      return channel_open_08_value_default;
    }

    /**
     * Last accessor in the custom value holder. Its 24 setters are the only way to fill it after
     * construction.
     */
    public void setChannel_open_08_value_default(String channel_open_08_value_default) {
      this.channel_open_08_value_default = channel_open_08_value_default;
    }
  }

  /**
   * Holds descriptive data for channels 03 to 08 as three strings each: a switch, an introduce
   * text and an icon. It has no on, off or default fields, so the value holders and this one share
   * only the channel numbers.
   */
  public static class ControlConfiginformationDTO{
    /**
     * Typed as String, not boolean, so any textual form is accepted, and a missing entry stays
     * null rather than false.
     */
    private String channel_open_03_switch;
    private String channel_open_03_introduce;
    /**
     * Stored as text only; nothing here loads or checks what the icon string refers to.
     */
    private String channel_open_03_icon;
    private String channel_open_04_switch;
    private String channel_open_04_introduce;
    private String channel_open_04_icon;
    private String channel_open_05_switch;
    private String channel_open_05_introduce;
    private String channel_open_05_icon;
    private String channel_open_06_switch;
    private String channel_open_06_introduce;
    private String channel_open_06_icon;
    private String channel_open_07_switch;
    private String channel_open_07_introduce;
    private String channel_open_07_icon;
    private String channel_open_08_switch;
    private String channel_open_08_introduce;
    private String channel_open_08_icon;

    /**
     * Returns the raw switch text, and null means it was never set. Callers decide how to read the
     * text.
     */
    public String getChannel_open_03_switch() {
      return channel_open_03_switch;
    }

    public void setChannel_open_03_switch(String channel_open_03_switch) {
      this.channel_open_03_switch = channel_open_03_switch;
    }

    public String getChannel_open_03_introduce() {
      return channel_open_03_introduce;
    }

    public void setChannel_open_03_introduce(String channel_open_03_introduce) {
      this.channel_open_03_introduce = channel_open_03_introduce;
    }

    public String getChannel_open_03_icon() {
      return channel_open_03_icon;
    }

    public void setChannel_open_03_icon(String channel_open_03_icon) {
      this.channel_open_03_icon = channel_open_03_icon;
    }

    /**
     * Channel 04 has its own switch, so turning on channel 03 here does not affect it.
     */
    public String getChannel_open_04_switch() {
      return channel_open_04_switch;
    }

    public void setChannel_open_04_switch(String channel_open_04_switch) {
      this.channel_open_04_switch = channel_open_04_switch;
    }

    public String getChannel_open_04_introduce() {
      return channel_open_04_introduce;
    }

    public void setChannel_open_04_introduce(String channel_open_04_introduce) {
      this.channel_open_04_introduce = channel_open_04_introduce;
    }

    public String getChannel_open_04_icon() {
      return channel_open_04_icon;
    }

    public void setChannel_open_04_icon(String channel_open_04_icon) {
      this.channel_open_04_icon = channel_open_04_icon;
    }

    public String getChannel_open_05_switch() {
      return channel_open_05_switch;
    }

    public void setChannel_open_05_switch(String channel_open_05_switch) {
      this.channel_open_05_switch = channel_open_05_switch;
    }

    public String getChannel_open_05_introduce() {
      return channel_open_05_introduce;
    }

    public void setChannel_open_05_introduce(String channel_open_05_introduce) {
      this.channel_open_05_introduce = channel_open_05_introduce;
    }

    public String getChannel_open_05_icon() {
      return channel_open_05_icon;
    }

    public void setChannel_open_05_icon(String channel_open_05_icon) {
      this.channel_open_05_icon = channel_open_05_icon;
    }

    public String getChannel_open_06_switch() {
      return channel_open_06_switch;
    }

    public void setChannel_open_06_switch(String channel_open_06_switch) {
      this.channel_open_06_switch = channel_open_06_switch;
    }

    public String getChannel_open_06_introduce() {
      return channel_open_06_introduce;
    }

    public void setChannel_open_06_introduce(String channel_open_06_introduce) {
      this.channel_open_06_introduce = channel_open_06_introduce;
    }

    /**
     * Channel 06's icon string is independent of its switch, so an icon may be present while the
     * switch is null.
     */
    public String getChannel_open_06_icon() {
      return channel_open_06_icon;
    }

    public void setChannel_open_06_icon(String channel_open_06_icon) {
      this.channel_open_06_icon = channel_open_06_icon;
    }

    public String getChannel_open_07_switch() {
      return channel_open_07_switch;
    }

    public void setChannel_open_07_switch(String channel_open_07_switch) {
      this.channel_open_07_switch = channel_open_07_switch;
    }

    public String getChannel_open_07_introduce() {
      return channel_open_07_introduce;
    }

    public void setChannel_open_07_introduce(String channel_open_07_introduce) {
      this.channel_open_07_introduce = channel_open_07_introduce;
    }

    public String getChannel_open_07_icon() {
      return channel_open_07_icon;
    }

    public void setChannel_open_07_icon(String channel_open_07_icon) {
      this.channel_open_07_icon = channel_open_07_icon;
    }

    public String getChannel_open_08_switch() {
      return channel_open_08_switch;
    }

    public void setChannel_open_08_switch(String channel_open_08_switch) {
      this.channel_open_08_switch = channel_open_08_switch;
    }

    public String getChannel_open_08_introduce() {
      return channel_open_08_introduce;
    }

    public void setChannel_open_08_introduce(String channel_open_08_introduce) {
      this.channel_open_08_introduce = channel_open_08_introduce;
    }

    public String getChannel_open_08_icon() {
      return channel_open_08_icon;
    }

    /**
     * Last setter of the information holder. It stores the icon string as given and leaves the
     * other 17 fields as they were.
     */
    public void setChannel_open_08_icon(String channel_open_08_icon) {
      this.channel_open_08_icon = channel_open_08_icon;
    }
  }

  /**
   * Repeats the 18 fields and accessors of ControlConfiginformationDTO in a distinct type. The
   * outer class holds it in control_information_config_open_custom, so both versions of the
   * descriptive data can be present at once.
   */
  public static class ControlConfiginformationCustomDTO{
    /**
     * Names repeat those of the non-custom information type. Code handling both must pick the
     * holder by its type, or by which outer getter supplied it, not by field name.
     */
    private String channel_open_03_switch;
    private String channel_open_03_introduce;
    private String channel_open_03_icon;
    private String channel_open_04_switch;
    private String channel_open_04_introduce;
    private String channel_open_04_icon;
    private String channel_open_05_switch;
    private String channel_open_05_introduce;
    private String channel_open_05_icon;
    private String channel_open_06_switch;
    private String channel_open_06_introduce;
    private String channel_open_06_icon;
    private String channel_open_07_switch;
    private String channel_open_07_introduce;
    private String channel_open_07_icon;
    private String channel_open_08_switch;
    private String channel_open_08_introduce;
    private String channel_open_08_icon;

    /**
     * Reads only this holder; a null here does not imply that the non-custom switch for channel 03
     * is also null.
     */
    public String getChannel_open_03_switch() {
      return channel_open_03_switch;
    }

    public void setChannel_open_03_switch(String channel_open_03_switch) {
      this.channel_open_03_switch = channel_open_03_switch;
    }

    public String getChannel_open_03_introduce() {
      return channel_open_03_introduce;
    }

    public void setChannel_open_03_introduce(String channel_open_03_introduce) {
      this.channel_open_03_introduce = channel_open_03_introduce;
    }

    public String getChannel_open_03_icon() {
      return channel_open_03_icon;
    }

    public void setChannel_open_03_icon(String channel_open_03_icon) {
      this.channel_open_03_icon = channel_open_03_icon;
    }

    /**
     * Channel 04's switch in this custom holder is set and read apart from its non-custom
     * counterpart.
     */
    public String getChannel_open_04_switch() {
      return channel_open_04_switch;
    }

    public void setChannel_open_04_switch(String channel_open_04_switch) {
      this.channel_open_04_switch = channel_open_04_switch;
    }

    public String getChannel_open_04_introduce() {
      return channel_open_04_introduce;
    }

    public void setChannel_open_04_introduce(String channel_open_04_introduce) {
      this.channel_open_04_introduce = channel_open_04_introduce;
    }

    public String getChannel_open_04_icon() {
      return channel_open_04_icon;
    }

    public void setChannel_open_04_icon(String channel_open_04_icon) {
      this.channel_open_04_icon = channel_open_04_icon;
    }

    public String getChannel_open_05_switch() {
      return channel_open_05_switch;
    }

    public void setChannel_open_05_switch(String channel_open_05_switch) {
      this.channel_open_05_switch = channel_open_05_switch;
    }

    public String getChannel_open_05_introduce() {
      return channel_open_05_introduce;
    }

    public void setChannel_open_05_introduce(String channel_open_05_introduce) {
      this.channel_open_05_introduce = channel_open_05_introduce;
    }

    public String getChannel_open_05_icon() {
      return channel_open_05_icon;
    }

    public void setChannel_open_05_icon(String channel_open_05_icon) {
      this.channel_open_05_icon = channel_open_05_icon;
    }

    public String getChannel_open_06_switch() {
      return channel_open_06_switch;
    }

    public void setChannel_open_06_switch(String channel_open_06_switch) {
      this.channel_open_06_switch = channel_open_06_switch;
    }

    public String getChannel_open_06_introduce() {
      return channel_open_06_introduce;
    }

    public void setChannel_open_06_introduce(String channel_open_06_introduce) {
      this.channel_open_06_introduce = channel_open_06_introduce;
    }

    public String getChannel_open_06_icon() {
      return channel_open_06_icon;
    }

    public void setChannel_open_06_icon(String channel_open_06_icon) {
      this.channel_open_06_icon = channel_open_06_icon;
    }

    /**
     * Same rules as the other switches: raw text, null when unset.
     */
    public String getChannel_open_07_switch() {
      return channel_open_07_switch;
    }

    public void setChannel_open_07_switch(String channel_open_07_switch) {
      this.channel_open_07_switch = channel_open_07_switch;
    }

    public String getChannel_open_07_introduce() {
      return channel_open_07_introduce;
    }

    public void setChannel_open_07_introduce(String channel_open_07_introduce) {
      this.channel_open_07_introduce = channel_open_07_introduce;
    }

    public String getChannel_open_07_icon() {
      return channel_open_07_icon;
    }

    public void setChannel_open_07_icon(String channel_open_07_icon) {
      this.channel_open_07_icon = channel_open_07_icon;
    }

    public String getChannel_open_08_switch() {
      return channel_open_08_switch;
    }

    public void setChannel_open_08_switch(String channel_open_08_switch) {
      this.channel_open_08_switch = channel_open_08_switch;
    }

    public String getChannel_open_08_introduce() {
      return channel_open_08_introduce;
    }

    public void setChannel_open_08_introduce(String channel_open_08_introduce) {
      this.channel_open_08_introduce = channel_open_08_introduce;
    }

    public String getChannel_open_08_icon() {
      return channel_open_08_icon;
    }

    /**
     * Last setter of the class. It stores the icon string unchanged and has no effect on any other
     * channel or holder.
     */
    public void setChannel_open_08_icon(String channel_open_08_icon) {
      this.channel_open_08_icon = channel_open_08_icon;
    }
  }
}

/*
 * Request body for real-name authentication, filled by setters: the name, card type and number,
 * and the two photo urls head_image and back_image. None of the values is checked here.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

/**
 * card_type is an int, the same type as CardTypeMo.getType(). Fields stay null or 0 until set.
 */
public class RealNameSub {
  private String name;
  private int card_type;
  private String card_nu;
  private String head_image;
  private String back_image;

  public void setName(String name) {
    this.name = name;
  }

  public void setCard_type(int card_type) {
    this.card_type = card_type;
  }

  public void setCard_nu(String card_nu) {
    this.card_nu = card_nu;
  }

  public void setHead_image(String head_image) {
    this.head_image = head_image;
  }

  public void setBack_image(String back_image) {
    this.back_image = back_image;
  }
}

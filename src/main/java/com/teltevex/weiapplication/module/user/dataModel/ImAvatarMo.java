package com.teltevex.weiapplication.module.user.dataModel;

/**
 * The avatar of an IM user; no caller reads its fields.
 */
public class ImAvatarMo {
}

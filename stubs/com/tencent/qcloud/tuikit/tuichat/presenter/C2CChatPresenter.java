// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the presenter of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
}

/*
 * Writes Android log lines, but stays silent until init(true) sets the shared IS_SHOW_LOG switch.
 * Every public v, d, i, w, e, a and json overload funnels into printLog. printLog reads the
 * caller's stack frame to build a default tag and a location prefix, pretty-prints JSON at the
 * JSON level, and hands the text to printSplitLog. printSplitLog cuts text longer than
 * LOG_MAX_LENGTH into numbered pieces, and printSingleLog sends each piece to the android.util.Log
 * call that matches the level.
 */
package com.obreren.common.tools;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc：简单好用的Log打印，可以打印各种类型的log，可以自动定位堆栈信息。
 */
@SuppressWarnings("UnusedDeclaration")
public class KLog {

  /**
   * Public and mutable, so it can be set directly as well as through init. While it is false,
   * printLog returns before any stack walk or string building.
   */
  public static boolean IS_SHOW_LOG = false;
  private static final int JSON_INDENT = 4;
  private static final int LOG_MAX_LENGTH = 4000;

  private static final String LOG_END_SUFFIX = "";
  private static final String LOG_SPLIT_SUFFIX = LOG_END_SUFFIX;

  private static final String DEFAULT_MESSAGE = "execute";
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");


  private static final int LEVEL_VERBOSE = 1;
  private static final int LEVEL_DEBUG = 2;
  private static final int LEVEL_INFO = 3;
  private static final int LEVEL_WARN = 4;
  private static final int LEVEL_ERROR = 5;
  private static final int LEVEL_ASSERT = 6;
  /**
   * This is not an android.util.Log priority. It only selects JSON formatting in printLog, and the
   * output goes out at debug priority.
   */
  private static final int LEVEL_JSON = 7;


  public static void init(boolean isDebug) {
    IS_SHOW_LOG = isDebug;
  }

  public static void v() {
    // The no-argument forms log DEFAULT_MESSAGE, which together with the caller prefix records
    // that a method was reached.
    printLog(LEVEL_VERBOSE,null ,DEFAULT_MESSAGE);
  }

  public static void v(Object msg) {
    printLog(LEVEL_VERBOSE,null ,msg);
  }

  public static void v(final String tag,String msg) {
    printLog(LEVEL_VERBOSE,tag,msg);
  }

  public static void d() {
    printLog(LEVEL_DEBUG,null, DEFAULT_MESSAGE);
  }

  public static void d(Object msg) {
    printLog(LEVEL_DEBUG,null, msg);
  }

  public static void d(String tag,Object msg) {
    printLog(LEVEL_DEBUG,tag, msg);
  }

  public static void i() {
    printLog(LEVEL_INFO,null, DEFAULT_MESSAGE);
  }

  public static void i(Object msg) {
    printLog(LEVEL_INFO,null,msg);
  }

  public static void i(String tag, Object msg) {
    printLog(LEVEL_INFO,tag,msg);
  }

  public static void w() {
    printLog(LEVEL_WARN,null,DEFAULT_MESSAGE);
  }

  public static void w(Object msg) {
    printLog(LEVEL_WARN,null,msg);
  }

  public static void w(String tag,  Object msg) {
    printLog(LEVEL_WARN,tag,msg);
  }

  public static void e() {
    printLog(LEVEL_ERROR,null,DEFAULT_MESSAGE);
  }

  public static void e(Object msg) {
    printLog(LEVEL_ERROR,null, msg);
  }

  public static void e(String tag, Object msg) {
    printLog(LEVEL_ERROR,tag, msg);
  }

  public static void a() {
    printLog(LEVEL_ASSERT,null,DEFAULT_MESSAGE);
  }

  public static void a(Object msg) {
    printLog(LEVEL_ASSERT,null, msg);
  }

  public static void a(String tag, Object msg) {
    printLog(LEVEL_ASSERT,tag, msg);
  }

  public static void json(String message) {
    printLog(LEVEL_JSON,null, message);
  }

  public static void json(String tag, String message) {
    printLog(LEVEL_JSON,tag, message);
  }

  private static void printLog(int level, String tag, Object msg) {
    if (!IS_SHOW_LOG) {
      return;
    }
    // Index 4 steps past the frames of getStackTrace itself, printLog and the public overload,
    // landing on the code that called KLog. Routing printLog through one more helper would shift
    // this and report the wrong call site.
    StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
    String className = caller.getFileName();
    String methodName = caller.getMethodName();
    int lineNumber = caller.getLineNumber();
    // Without an explicit tag, the caller's source file name becomes the tag. "dev->" is appended
    // in both cases, so tag Net becomes Netdev->.
    String finalTag = (tag == null ? className : tag) + "dev->";
    String callerInfo = "[ (" + className + ":" + lineNumber + ")#" +
            methodName.substring(0, 1).toUpperCase() + methodName.substring(1) + " ] ";
    String msgStr = msg == null ? "Log with null Object" : msg.toString();
    if (level == LEVEL_JSON) {
      handleJsonLog(level, finalTag, callerInfo, msgStr);
    } else {
      printSplitLog(level, finalTag, callerInfo + msgStr);
    }
  }

  private static void handleJsonLog(int level, String finalTag, String callerInfo, String content) {
    if (TextUtils.isEmpty(content)) {
      printSplitLog(level, finalTag, callerInfo + "Empty or Null json content");
      return;
    }
    String formattedJson;
    try {
      // Only a leading brace or bracket triggers parsing. Valid JSON with leading whitespace goes
      // to the not-valid branch and is printed unformatted.
      if (content.startsWith("{")) {
        JSONObject jsonObject = new JSONObject(content);
        formattedJson = jsonObject.toString(JSON_INDENT);
      } else if (content.startsWith("[")) {
        JSONArray jsonArray = new JSONArray(content);
        formattedJson = jsonArray.toString(JSON_INDENT);
      } else {
        printSplitLog(level, finalTag, callerInfo + "Not a valid JSON string:\n" + content);
        return;
      }
      String jsonLog = callerInfo + LINE_SEPARATOR + formattedJson;
      printSplitLog(level, finalTag, jsonLog);
    } catch (JSONException e) {
      String errorDetail = "JSON parse error: " + e.getMessage() + "\nOriginal content:\n" + content;
      printSplitLog(level, finalTag, callerInfo + errorDetail);
    }
  }

  private static void printSplitLog(int level, String finalTag, String fullMessage) {
    if (TextUtils.isEmpty(fullMessage)) return;
    int totalLength = fullMessage.length();
    if (totalLength <= LOG_MAX_LENGTH) {
      printSingleLog(level, finalTag, LOG_SPLIT_SUFFIX + fullMessage);
      return;
    }
    int segmentIndex = 0;
    int currentPos = 0;
    // Each pass takes up to the width computed below and moves currentPos to its end, so the
    // pieces cover the text in order without overlap. A text of three widths plus one character
    // logs four lines, marked (1), (2), (3) and (4条).
    while (currentPos < totalLength) {
      segmentIndex++;
      // leave room for the segment counter appended below
      int contentEnd = Math.min(
              currentPos + LOG_MAX_LENGTH - LOG_SPLIT_SUFFIX.length() - 5,
              totalLength
      );
      String segment = fullMessage.substring(currentPos, contentEnd);
      // Only the last piece carries 条 after its number, and that number then equals the total
      // piece count.
      String finalSegment = contentEnd < totalLength
              ? segment + LOG_SPLIT_SUFFIX + "(" + segmentIndex + ")"
              : segment + "(" + segmentIndex + "条)";
      printSingleLog(level, finalTag, finalSegment);
      currentPos = contentEnd;
    }
  }

  private static void printSingleLog(int level, String tag, String message) {
    switch (level) {
      case LEVEL_VERBOSE:
        Log.v(tag, message);
        break;
      case LEVEL_DEBUG:
        Log.d(tag, message);
        break;
      case LEVEL_INFO:
        Log.i(tag, message);
        break;
      case LEVEL_WARN:
        Log.w(tag, message);
        break;
      case LEVEL_ERROR:
        Log.e(tag, message);
        break;
      case LEVEL_ASSERT:
        Log.wtf(tag, message);
        break;
      case LEVEL_JSON:
        Log.d(tag, message);
        break;
      // Levels not listed above print nothing.
      default:
        break;
    }
  }

  private static void printLine(String tag, boolean isTop) {

  }

}

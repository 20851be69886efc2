package helpers;

import cn.jiguang.commons.log.Logger;

/**
 * Log lines the JCommon managers build: a message ends with the exception's message.
 */
public final class LogHelper {
    public static StringBuilder messageBuilder(int id, String prefix, String suffix) {
        return new StringBuilder(prefix).append(id).append(suffix);
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        Logger.error(tag, message.append(e.getMessage()).toString());
    }

    public static void logWarn(Exception e, StringBuilder message, String tag) {
        Logger.warn(tag, message.append(e.getMessage()).toString());
    }
}

package com.lanrerio.chatui.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat emotions: "[name]" → its image resource. The app ships no emotion images, so the map
 * is empty and "[name]" tokens show as typed.
 */
public class EmotionUtils {
    public static final Map<String, Integer> EMPTY_GIF_MAP = new LinkedHashMap<>();
}

// Minecraft stand-in: only what PeekTips calls.
package net.minecraft;

public enum ChatFormatting { GREEN, YELLOW, RED, GRAY, GOLD, DARK_GRAY, BLUE, ITALIC }

// Stand-in for Minecraft's Item (intermediary class_1792): one kind of thing a player can hold.
package net.minecraft;

public class class_1792 {
}

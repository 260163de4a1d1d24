package net.minecraft;

/** Stand-in for Minecraft's status effect. */
public class class_1291 {
}

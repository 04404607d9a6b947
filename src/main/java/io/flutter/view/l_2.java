package io.flutter.view;

/** Listens to the platform views it is attached to. */
public interface l_2 {
}

package ir.DrariTro.Mohammad;

/** The Starter module: it has no code of its own in this app. */
public class starter {
}

package model;

/** One record passed through a batch. */
public class Record {
}

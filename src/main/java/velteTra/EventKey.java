package velteTra;

/** Keys of the event bus. */
public enum EventKey {
    /** the socket to the game server opened */
    GdBbKN8_jellyconnect,
    /** a message arrived; data is a {@code WelvaTec.ReceivedEnvelope} */
    FQZOsr0_jellyconnect,
    /** the socket closed, or every server address failed */
    qqMnUSn_jellyconnect,
    /** the socket failed */
    LMdZNhd_jellyconnect,
    /** the session's state changed; data is a {@code RenvoRio.SessionManager.State} */
    QZEfmsG_jellyconnect,
    /** the owned items were updated */
    I7V3oZW_jellyconnect,
    /** the activity resumed */
    nFW6rDY_jellyconnect,
    /** the activity paused */
    OBMMyTq_jellyconnect
}

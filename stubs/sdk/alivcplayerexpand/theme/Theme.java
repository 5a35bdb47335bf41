// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.theme.Theme): the player skin colours.
package alivcplayerexpand.theme;

public enum Theme {
    Blue, Green, Orange, Red
}

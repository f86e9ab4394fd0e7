/*
 * Builds a Swing panel of a status label over a 10 by 10 button grid for two players sharing one
 * board. Each click goes to play, which asks the board to accept the move for the current player,
 * reports the outcome in the label and repaints every cell from board.getPlayer. A successful move
 * either ends the game, disabling all buttons when the board finds a path for the mover, or passes
 * the turn under a fresh hint. Refused moves keep both the turn and the hint. The first hint is
 * drawn in the constructor, before the first paint.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The window two players share: a status line over a grid of buttons, row x and column y as in
 * Board. Players take turns, each under a new hint, until one of them has a path.
 */
public class Game extends JPanel {

    /**
     * Sets both grid dimensions and the button array; paintCells asks board.getPlayer for every x
     * and y below it.
     */
    private static final int size = 10;
    // Indexed by Board.getPlayer: empty, player 1, player 2, unused, allowed by the hint.
    private static final Color[] colours = {null, Color.RED, Color.BLUE, null, Color.YELLOW};
    /**
     * Board, buttons and status are package-private; GameTest drives the board and buttons and
     * reads the status directly.
     */
    final Board board = new Board();
    final JButton[][] buttons = new JButton[size][size];
    final JLabel status = new JLabel();
    /**
     * Always 1 or 2; it flips only after a successful move that does not win.
     */
    private int player = 1;
    /**
     * Kept so that a refusal message can repeat the hint still in force.
     */
    private String hint;

    public Game() {
        super(new BorderLayout());
        JPanel grid = new JPanel(new GridLayout(size, size));
        grid.setPreferredSize(new Dimension(500, 500));
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // The loop variables change, so the lambda captures these per-cell copies instead.
                int cellX = x, cellY = y;
                buttons[x][y] = new JButton();
                buttons[x][y].addActionListener(e -> play(cellX, cellY));
                grid.add(buttons[x][y]);
            }
        }
        add(status, BorderLayout.NORTH);
        add(grid, BorderLayout.CENTER);
        // Drawn before painting, so cells the hint allows already show yellow on the first paint.
        nextHint();
        paintCells();
    }

    private void nextHint() {
        hint = board.generateNextHint();
        status.setText("Player " + player + ": " + hint);
    }

    private void play(int x, int y) {
        // Any other answer changes no text and only leads to the repaint below.
        switch (board.acceptMove(x, y, player)) {
            case Protocol.SUCCESS:
                // Only the mover is checked, since only their cells changed.
                if (board.isTherePath(player)) {
                    status.setText("Player " + player + " wins!");
                    for (JButton[] row : buttons) {
                        for (JButton button : row) {
                            button.setEnabled(false);
                        }
                    }
                } else {
                    // Player 1 becomes 2 and 2 becomes 1, and a new hint is drawn for that player.
                    player = player == 1 ? 2 : 1;
                    nextHint();
                }
                break;
            case Protocol.INVALID_MOVE:
                status.setText("Player " + player + ": that cell is taken. " + hint);
                break;
            case Protocol.BAD_GUESS:
                status.setText("Player " + player + ": that cell's product does not fit. " + hint);
                break;
        }
        // Runs after every outcome, so cells marked by a new hint and a newly claimed cell show
        // their colours.
        paintCells();
    }

    private void paintCells() {
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                buttons[x][y].setBackground(colours[board.getPlayer(x, y)]);
            }
        }
    }

    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Board game");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new Game());
            frame.pack();
            frame.setVisible(true);
        });
    }
}

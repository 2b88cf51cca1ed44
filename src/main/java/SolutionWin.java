/*
 * Shows a worked solution in a separate frame: the caller appends text to SolText, then packs and
 * shows it. The text area and the ok button each fill a grid-bag row of their own.
 */
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SolutionWin extends Frame implements ActionListener {

  TextArea SolText;
  Button TerminationButton;

  SolutionWin() {
    super("Solution Window");
    GridBagConstraints c=new GridBagConstraints();
    GridBagLayout gbl=new GridBagLayout();
    setLayout(gbl);
    setFont(new Font("Courier",Font.BOLD,17));
    SolText = new TextArea(10,40);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    c.insets = new Insets(5,0,5,0);
    c.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(SolText,c);
    this.add(SolText);
    TerminationButton = new Button("ok");
    gbl.setConstraints(TerminationButton,c);
    this.add(TerminationButton);
    TerminationButton.addActionListener(this);
  }
  
  /**
   * Pressing ok disposes the frame; the applet also disposes any earlier frame before opening a
   * new one.
   */
  public void actionPerformed(ActionEvent e) {
    Object cause = e.getSource();
    if (cause == TerminationButton)
      dispose();
  }
}

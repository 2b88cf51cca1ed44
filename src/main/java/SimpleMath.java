/*
 * Runs an equation-drill screen, either as an applet or inside its own frame via main. Choosing a
 * difficulty only stores a level; pressing the new-equation button hands that level to a
 * linearEquation, which picks coefficients, and the equation is shown and solved at once. Checking
 * parses the typed answer into a Fraction and compares it with the stored solution, updating the
 * correct and wrong counters. Solving opens a SolutionWin with the worked steps.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

public class SimpleMath extends Applet implements ActionListener,ItemListener {
  
  /**
   * Cleared by main before init, so the Quit button is laid out only when running as a standalone
   * frame.
   */
  static boolean inApplet = true;
  Choice EquationType;
  Choice EquationDifficulty;
  Button NewEquation;
  Button CheckSolution;
  TextField NewEqDisplay;
  TextField UserDisplay;  
  TextField ProgDisplay;
  TextField Correct;
  int corrans = 0;
  TextField Wrong; 
  int wrongans = 0;
  Button ClearScores;
  Button Quit;
  Button SolveEq;
  int eqLevel = 1;
  int eqType = 1;
  /**
   * Stays true until the first equation is generated; while it is true, checking and solving only
   * report that there is no equation.
   */
  boolean wrongequation = true;
  linearEquation LE;
  SolutionWin SW;
  
  public void init() {
    LE = new linearEquation();
	// One constraints object is reused for every component: gridwidth REMAINDER ends a row and 1
	// starts the next, and settings such as weightx carry over to every component added after they
	// are set.
	GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gbl = new GridBagLayout();
	Label l;

	setLayout(gbl);
	setFont(new Font("Consolas",Font.BOLD,17));
	l = new Label("Τύπος εξίσωσης");
	c.fill = GridBagConstraints.NONE;
	c.insets = new Insets(5,0,5,0);
	gbl.setConstraints(l,c);
	this.add(l);
	EquationType = new Choice();
	EquationType.add("Γραμμική εξίσωση");
	c.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(EquationType,c);
	EquationType.addItemListener(this);
	this.add(EquationType);

	l = new Label("Επίπεδο δυσκολίας");
	c.gridwidth = 1;
	gbl.setConstraints(l,c);
	this.add(l);
	EquationDifficulty = new Choice();
	EquationDifficulty.add("Ένα");
	EquationDifficulty.add("Δύο");
	EquationDifficulty.add("Τρία");
	EquationDifficulty.add("Τέσσερα");
	c.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(EquationDifficulty,c);
	EquationDifficulty.addItemListener(this);
	this.add(EquationDifficulty);
	
    c.gridwidth = 1;
	c.weightx = 1.0;
	l = new Label("Λύσε αυτή την εξίσωση"); 
	gbl.setConstraints(l,c);
	this.add(l);
	NewEqDisplay = new TextField(25);
	gbl.setConstraints(NewEqDisplay,c);
	this.add(NewEqDisplay);
	
	c.gridwidth = GridBagConstraints.REMAINDER;
	NewEquation = new Button(" Νέα εξίσωση ");
	gbl.setConstraints(NewEquation,c);
	this.add(NewEquation);
	NewEquation.addActionListener(this);
	
	c.gridwidth = 1;
	l = new Label("Γράψε τη λύση σου!");
	gbl.setConstraints(l,c);
	this.add(l);
	UserDisplay = new TextField(25);
	gbl.setConstraints(UserDisplay,c);
	this.add(UserDisplay);
	c.gridwidth = GridBagConstraints.REMAINDER;
	CheckSolution = new Button("Έλεγξε τη λύση");
	gbl.setConstraints(CheckSolution,c);
	this.add(CheckSolution);
	CheckSolution.addActionListener(this);

	c.gridwidth = 1;
	l = new Label("Απάντηση");
	gbl.setConstraints(l,c);
	this.add(l);
	ProgDisplay = new TextField(25);
	gbl.setConstraints(ProgDisplay,c);
	this.add(ProgDisplay);
	c.gridwidth = GridBagConstraints.REMAINDER;
	SolveEq = new Button("Λύσε την εξίσωση");
	gbl.setConstraints(SolveEq,c);
	this.add(SolveEq);
	SolveEq.addActionListener(this);
	
	c.gridwidth = 1;
	l = new Label("Σκορ");
	gbl.setConstraints(l,c);
	this.add(l);
	Correct = new TextField("Σωστές απαντήσεις: 0", 22);
	gbl.setConstraints(Correct,c);
	this.add(Correct);
	Wrong = new TextField("Λάθος απαντήσεις: 0", 22);
	gbl.setConstraints(Wrong,c);
	this.add(Wrong);
	c.gridwidth = GridBagConstraints.REMAINDER;
	ClearScores = new Button("Μηδένισε το σκορ");
	gbl.setConstraints(ClearScores,c);
	this.add(ClearScores);
	ClearScores.addActionListener(this);

	if (!inApplet) {
		Quit = new Button("Τερματισμός");
		c.fill=GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.CENTER;
		gbl.setConstraints(Quit,c);
		this.add(Quit);
		Quit.addActionListener(this);
	}
  }
  
  public static void main(String args[]) {
	Frame f;
	SimpleMath SM;
	
	// Must be set before init, which reads it when deciding whether to add Quit.
	inApplet = false;
	f = new Frame("Simple Mathematics");
	SM = new SimpleMath();
	SM.init();
	f.add("Center",SM);
	f.pack();
	f.setVisible(true);
  }
  
  public void actionPerformed(ActionEvent e) {
	
	Object cause=e.getSource();

	// Quit is null when running as an applet, so this branch can match only in the standalone
	// frame.
	if (cause == Quit) {
	  System.exit(0);
	} else if ( cause == ClearScores ) {
      Correct.setText("Σωστές απαντήσεις: 0");
      corrans = 0;
	  Wrong.setText("Λάθος απαντήσεις: 0");
      wrongans = 0;
	} else if (cause == NewEquation ) {
      switch (eqType) {
        case 1:
          // The level is copied here rather than when the Choice changes, so a new difficulty
          // applies from the next equation on; solveEquation reads the coefficients and level that
          // setFactors just set, so it must come after it.
          LE.level = eqLevel;
          LE.setFactors();
          NewEqDisplay.setText(LE.Equation);
          LE.solveEquation();
          UserDisplay.setText("");
          wrongequation = false;
          break;
      }
	} else if ( cause == CheckSolution) {
	  boolean format_err=false;
      long tmp_nom = 1, tmp_den = 1;
      // Space and slash are both delimiters, so "3/4", "3 / 4" and "-3/4" each give two tokens,
      // and a bare "5" gives one.
      StringTokenizer UserSolution=new StringTokenizer(UserDisplay.getText()," / ");
      long k = UserSolution.countTokens();
      // A token that fails to parse is a format error, like empty input, so "x/2" is not scored.
      if ( k == 2 ) { // Find a possible fraction
        try {
          tmp_nom = Long.parseLong(UserSolution.nextToken());
        } catch ( NumberFormatException E ) {
          format_err = true;
        }
        try {
          tmp_den = Long.parseLong(UserSolution.nextToken());
        } catch ( NumberFormatException E ) {
          format_err = true;
        }
      } else if ( k == 1 ) {
        try {
          tmp_nom = Long.parseLong(UserSolution.nextToken());
        } catch ( NumberFormatException E ) {
          format_err = true;
        }
        tmp_den = 1;
      } else {
        format_err = true;
      }
      if ( wrongequation )
        ProgDisplay.setText("Sorry, no equation!");
      else if ( ! format_err  ) {
        // Fraction reduces before comparing, so for a solution of 3/4 the answer 6/8 becomes 3/4
        // and counts as correct.
        Fraction sol = new Fraction(tmp_nom,tmp_den);
        if ( sol.equal(LE.Solution) ) {
          corrans++;
          ProgDisplay.setText("Σωστή απάντηση!!!");
          Correct.setText("Σωστές απαντήσεις: "+corrans);
        } else {
          wrongans++;
          ProgDisplay.setText("Λάθος απάντηση. Προσπάθησε ξανά!");
          Wrong.setText("Λάθος απαντήσεις: "+wrongans);
        }
      } else {
          ProgDisplay.setText("Δεν έχετε γράψει κάτι!");
      }
    } else if (cause == SolveEq) {
      if ( wrongequation ) 
        ProgDisplay.setText("Sorry, no equation!");
      else {
        // Only one solution window is kept open; the previous one is closed before a new one is
        // shown.
        if (SW != null) SW.dispose();
        SW = new SolutionWin();
        SW.SolText.append(LE.solution);
        SW.pack();
        SW.setVisible(true);
      }
    }
  }
  
  /**
   * Only records the chosen type and level; nothing is regenerated until the new-equation button
   * is pressed.
   */
  public void itemStateChanged(ItemEvent e) {
    ItemSelectable cause = e.getItemSelectable();
	String msg = (String)e.getItem();
	
	if ( cause == EquationType) {
		if ( msg == "Γραμμική εξίσωση" )
			eqType = 1;
	} else if ( cause == EquationDifficulty) {
		if ( msg == "Ένα" )
			eqLevel = 1;
		else if ( msg == "Δύο" )
			eqLevel = 2;
		else if ( msg == "Τρία" )
			eqLevel = 3;
		if ( msg == "Τέσσερα" )
			eqLevel = 4;
	}
  }
}

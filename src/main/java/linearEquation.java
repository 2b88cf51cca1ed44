/**
 * Generates a random linear equation for a difficulty level, together with its solution.
 * setFactors must run first: it picks coefficients for a*x + b = c*x + d, leaving unused ones at
 * zero, and builds the display text. solveEquation then stores x = (d-b)/(a-c) as a Fraction,
 * which fits every level because of those zeros, and builds the step-by-step text with
 * printSolution.
 */
class linearEquation {
  long a, b, c, d;
  int level;
  String Equation;
  Fraction Solution;
  String solution;
  
  /**
   * Returns a nonzero value from min up to max-1; for example rnd(-16, 16) gives -16..15, and a
   * draw of zero is retried.
   */
  long rnd(long min, long max) {
    long range = max-min;
    long n = 0;
    while ( (n = min + (long)(Math.random()*range) ) == 0 ) {}
    return n;
  }
  
  void setFactors() {
		switch(level) {
		  case 1:
		    a = rnd(-16, 16);
			b = 0;
			c = 0;
			d = rnd(-16, 16);
			Equation = a+"*x = "+d;
			break;
		  case 2:
		    a = rnd(-32, 32);
			b = rnd(-32, 32);
			c=0;
			d=0;
			Equation = a+"*x "+(b > 0 ? "+ "+b : "- "+Math.abs(b))+" = 0";
		    break;
		  case 3:
		    a = rnd(-64, 64);
			b = rnd(-64, 64);
			c = 0;
			d = rnd(-64, 64);
			Equation = a+"*x "+(b > 0 ? "+ "+b : "- "+Math.abs(b))+
			           " ="+(d > 0 ? " "+d : " -"+Math.abs(d));
		    break;
		  case 4:
		    a = rnd(-128, 128);
			b = rnd(-128, 128);
			while ((c=rnd(-128, 128)) == a) ;
			d = rnd(-128, 128);
			Equation = a+"*x "+(b > 0 ? "+ "+b : "- "+Math.abs(b))+
			           " ="+(c > 0 ? " "+c : " -"+Math.abs(c))+"*x "+ 
					   (d > 0 ? "+ "+d : "- "+Math.abs(d));
		    break;
		}
  }
  
  void solveEquation() {
    Solution = new Fraction(d-b, a-c);
	solution = printSolution();
  }
  
  String printSolution() {
    String Sol="";
	String sign_c,sign_b;
    switch (level) {
      case 1:
        Fraction t = new Fraction(d,a);
        String r;
        // The unreduced step is printed only when reducing changes it; for example d=6, a=-4 shows
        // x = 6/-4 before x = -3/2.
        if ( t.nominator != d || t.denominator != a )
          r = "x = "+d+"/"+a+" <=>\n";
        else
          r = "";
        Sol = Equation+" <=>\n"+r+"x = "+t.FractionToString();
        break;
      case 2:
      case 3:
        sign_b = (b > 0 ? " - "+b : " + "+Math.abs(b));
        Fraction t2 = new Fraction(d-b, a);
        String r2;
        if ( t2.nominator != (d-b) || t2.denominator != a )
          r2 = "x = "+(d-b)+"/"+a+" <=>\n";
        else
          r2 = "";
        Sol = Equation+" <=>\n"+a+"*x = "+d+sign_b+" <=>\n"
            + a+"*x = "+(d-b)+" <=>\n"+ r2 +"x = "+t2.FractionToString();
        break;
	  case 4:
        sign_b = (b > 0 ? " - "+b : " + "+Math.abs(b));
        sign_c = (c > 0 ? " - "+c : " + "+Math.abs(c));
        Fraction t3 = new Fraction(d-b, a-c);
        String r3;
        if ( t3.nominator != (d-b) || t3.denominator != (a-c) )
          r3 = "x = "+(d-b)+"/"+(a-c)+" <=>\n";
        else
          r3 = "";
        Sol = Equation+"<=>\n"+a+"*x "+sign_c+"*x = "+d+sign_b+" <=>\n"
            + (a-c)+"*x = "+(d-b)+" <=>\n"+ r3 +"x = "+t3.FractionToString();
        break;
    }
	return Sol;
  }
  
}

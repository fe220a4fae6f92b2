/*
 * createInstance returns a new Turtle, which opens its own window.
 */
package project1;

public class DaVinciFactory {

    public static daVinci createInstance(){
        return new Turtle();
    }
    
    public static void main(String[] args) {
       
        
    }

}

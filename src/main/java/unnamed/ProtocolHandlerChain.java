/*
 * Builds a singly linked chain of protocol handlers by reflection and sends launch requests to its
 * head. registerHandlers lists class names in one package through ClassScanner, keeps each
 * concrete public class whose direct superclass is BaseModuleProtocolHandle, and creates it with
 * its no-argument constructor. The static head is shared by every ProtocolHandlerChain instance,
 * so registerHandlers must run before launch can succeed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obraren.tool.web.BaseModuleProtocolHandle;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Set;

public class ProtocolHandlerChain extends LaunchHandler2 {
    private static LaunchHandler head;

    public static void registerHandlers(Context context) {
        try {
            // Handlers are linked in the order the scanner's Set yields names. Any caught
            // exception stops the scan and keeps the handlers linked so far.
            Set<String> launchers = ClassScanner.getClassNames(context, StringDecoder.decode("VFlbGEpGUURWVlRXGE5XUhhcVlhSWlw="));
            LaunchHandler launchHandler = null;
            for (String className : launchers) {
                Class<?> item = Class.forName(className);
                if (item.isInterface() || item.getSuperclass() == null) {
                    continue;
                }
                int modifiers = item.getModifiers();
                // The modifiers must equal one of these four combinations exactly, so abstract,
                // protected or package-private classes are skipped.
                if ((modifiers == Modifier.PUBLIC
                        || modifiers == (Modifier.PUBLIC | Modifier.STATIC)
                        || modifiers == (Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL)
                        || modifiers == (Modifier.PUBLIC | Modifier.FINAL))
                        && item.getSuperclass() != null
                        && item.getSuperclass().equals(BaseModuleProtocolHandle.class)) {
                    LaunchHandler launcher = (LaunchHandler) Class.forName(className).getConstructor().newInstance();
                    // The first accepted class becomes head, and each later one is attached to the
                    // previous one. head is assigned only while it is still null.
                    if (head == null) {
                        head = launcher;
                    } else if (launchHandler != null) {
                        launchHandler.setNextLaunchHandle(launcher);
                    }
                    launchHandler = launcher;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean launch(Context context, String target) {
        // Returns false until a handler is registered; otherwise the target goes to head.doLaunch.
        if (head == null) {
            return false;
        }
        return head.doLaunch(context, target);
    }
}

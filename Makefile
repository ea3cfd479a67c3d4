FLAGS = --add-exports java.desktop/sun.awt=ALL-UNNAMED --add-exports java.desktop/java.awt.peer=ALL-UNNAMED
CP = out:/usr/share/java/junit4.jar

test:
	rm -rf out
	javac $(FLAGS) -cp $(CP) -d out $$(find src stubs -name '*.java')
	xvfb-run -a java $(FLAGS) -cp $(CP) org.junit.runner.JUnitCore apple.laf.ScreenPopupFactoryTest
